/* Stand-in for the Facebook Audience Network SDK class of this name: loads no ad (no fill). */
package com.facebook.ads;

public interface Ad {
}
