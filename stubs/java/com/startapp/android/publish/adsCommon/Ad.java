/* Stand-in for the StartApp SDK class of this name: loads no ad (no fill). */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
