/*
 * Checks annotation-driven binding between a model's annotated methods and views that are found by
 * id in a layout built in code. The first test binds a PresentationModel subclass through
 * ViewBindings.PresentationModel2. Getters fill a text view and set a visibility, a setter
 * receives text typed into an edit field, and a click method counts button clicks. Property change
 * notices refresh the bound views. The second test binds a ViewBinder subclass and shows a changed
 * value once refresh is called with its property name.
 */
package com.garnolor.android.common.presentationmodel;

// Moves to src/test/java once ViewBindings (late: PhoneNumberView, PriceLabelView) joins the build.

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresentationAnnotationsTest {

    /**
     * Annotation property names, not field names, link getters to notifyPropertyChanged calls. For
     * example, "panel" is the name used for isPanelShown.
     */
    public static class GuestModel extends PresentationModel<Object> {
        String name = "Ann";
        boolean panelShown = true;
        String typed;
        int saves;

        @PresentationAnnotations.BindText(id = android.R.id.text1, property = "name")
        public String getName() { return name; }

        @PresentationAnnotations.BindText(id = android.R.id.edit, property = "typed")
        public void setTyped(String value) { typed = value; }

        @PresentationAnnotations.BindVisibility(id = android.R.id.icon, property = "panel")
        public boolean isPanelShown() { return panelShown; }

        @PresentationAnnotations.ClickBinding(id = android.R.id.button1)
        public void onSave() { saves++; }
    }

    /**
     * The id is set before the view is added, so a lookup by id inside root finds it.
     */
    private static <V extends View> V add(LinearLayout root, V view, int id) {
        view.setId(id);
        root.addView(view);
        return view;
    }

    @Test
    public void annotatedPropertiesAreShownAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        TextView name = add(root, new TextView(context), android.R.id.text1);
        EditText edit = add(root, new EditText(context), android.R.id.edit);
        View panel = add(root, new View(context), android.R.id.icon);
        Button save = add(root, new Button(context), android.R.id.button1);
        GuestModel model = new GuestModel();
        ViewBindings.PresentationModel2 bindings = new ViewBindings.PresentationModel2();

        // Views are bound first, then the bindings object becomes the model's property listener,
        // then refreshUnflagged pushes the initial values that the next asserts read.
        PresentationAnnotations.bindViews(bindings, root, model, true);
        model.setPropertyListener(bindings);
        bindings.refreshUnflagged();
        assertEquals("Ann", name.getText().toString());
        assertEquals(View.VISIBLE, panel.getVisibility());

        model.name = "Bob";
        model.panelShown = false;
        // Each notice names the annotation property, so "panel" refreshes the visibility binding.
        // A false value is expected to give INVISIBLE rather than GONE.
        model.notifyPropertyChanged("name");
        model.notifyPropertyChanged("panel");
        // Typing into the edit field must reach setTyped without any notice call, and performClick
        // must run onSave exactly once.
        edit.setText("Smith");
        save.performClick();

        assertEquals("Bob", name.getText().toString());
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals("Smith", model.typed);
        assertEquals(1, model.saves);
    }

    static class TitleBinder extends com.garnolor.android.common.viewbinder.ViewBinder<Object> {
        String title = "A";

        @PresentationAnnotations.BindText(id = android.R.id.text1, property = "title")
        public String title() { return title; }
    }

    @Test
    public void viewBinderShowsValuesOnRefresh() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        TextView text = add(root, new TextView(context), android.R.id.text1);
        TitleBinder binder = new TitleBinder();

        // After bind, the field is changed, and the assertion relies on refresh with the
        // annotation's property name to show "B".
        binder.bind(root);
        binder.title = "B";
        binder.refresh("title");

        assertEquals("B", text.getText().toString());
    }
}
