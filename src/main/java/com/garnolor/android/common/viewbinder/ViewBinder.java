package com.garnolor.android.common.viewbinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.ViewBindings;
import com.garnolor.android.common.presentationmodel.ViewHost;

/**
 * Links the annotated methods of a subclass to the views of its screen. bind only registers the
 * bindings; a binding runs when one of its properties is refreshed.
 */
public abstract class ViewBinder<VM> {

	private VM viewModel;
	/** Replaced by injection when the binders of one screen share it. */
	private ViewBindings.PresentationModel2 observers = new ViewBindings.PresentationModel2();
	private ViewHost viewHost;
	private View rootView;

	protected ViewBinder() {
	}

	protected ViewBinder(VM viewModel) {
		this.viewModel = viewModel;
	}

	public VM getViewModel() {
		return viewModel;
	}

	public void setViewModel(VM viewModel) {
		this.viewModel = viewModel;
	}

	public ViewBindings.PresentationModel2 getObservers() {
		return observers;
	}

	public void setObservers(ViewBindings.PresentationModel2 observers) {
		this.observers = observers;
	}

	public ViewHost getViewHost() {
		return viewHost;
	}

	public ViewHost getHost() {
		return viewHost;
	}

	public void setViewHost(ViewHost viewHost) {
		this.viewHost = viewHost;
	}

	public Context getContext() {
		return rootView.getContext();
	}

	public void bind(View view) {
		rootView = view;
		PresentationAnnotations.bindViews(observers, (ViewGroup) view, this, false);
	}

	public void refresh(String property) {
		observers.onPropertyChanged(property);
	}

	public void bindProperty(String property) {
		refresh(property);
	}

	public void notifyPropertyChanged(String property) {
		refresh(property);
	}

	public void firePropertyChange(String property) {
		refresh(property);
	}
}
