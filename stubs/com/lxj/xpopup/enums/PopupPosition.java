/*
 * Stand-in for XPopup's PopupPosition (com.lxj.xpopup), a library no registry here serves:
 * the side a popup opens on.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right, Top, Bottom
}
