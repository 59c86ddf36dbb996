package com.garnolor.android.common.presentationmodel;

/**
 * The bindings of one screen, shared by the view binders of its activity and fragments.
 */
public class PresentationModelBinder extends ViewBindings.PresentationModel2 {
}
