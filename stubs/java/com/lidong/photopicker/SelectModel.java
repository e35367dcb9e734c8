// Stand-in for lidong's photopicker SelectModel (not served by any registry): only the members
// this app calls.
package com.lidong.photopicker;

public enum SelectModel {
    MULTI
}
