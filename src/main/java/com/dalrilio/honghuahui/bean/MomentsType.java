/*
 * Integer codes for moment content kinds, with values 0, 1, 2 and 4.
 */
package com.dalrilio.honghuahui.bean;

public interface MomentsType{
    int EMPTY_CONTENT = 0;
    int TEXT_ONLY = 1;
    int MULTI_IMAGES = 2;
    int WEB = 4;
}
