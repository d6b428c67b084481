// Stand-in for the sliding-root-nav library's SlidingRootNav: the handle inject() returns.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
}
