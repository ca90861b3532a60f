// Stand-in for MarqueeView's IMarqueeItem (com.sunfusheng:marqueeview): the text an item shows.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
