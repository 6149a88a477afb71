// Stand-in for lidong PhotoPicker's SelectModel (the app only picks several photos at once).
package com.lidong.photopicker;

public enum SelectModel { MULTI }
