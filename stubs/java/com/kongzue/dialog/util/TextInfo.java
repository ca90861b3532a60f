// Stand-in for DialogV3's TextInfo (com.kongzue.dialog_v3x:dialog): the text style of dialog buttons.
package com.kongzue.dialog.util;

public class TextInfo {
    private int fontColor = 1;

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }
}
