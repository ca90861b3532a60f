// Stand-in for Qiniu PLDroidShortVideo's PLMicrophoneSetting (defaults only).
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
}
