/*
 * View contract that receives a model object and an integer count.
 */
package com.garnolor.android.common.presentationmodel;

public interface CountedModelView {

	void setCount(int count);

	void setModel(Object model);
}
