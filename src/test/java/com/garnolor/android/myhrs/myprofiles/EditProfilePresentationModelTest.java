/*
 * Tests EditProfilePresentationModel with dynamic proxies in place of views. The view proxy
 * answers isDataChanged and isInfoValid from the fields changed and valid, and logs every other
 * call into calls. The ViewHost proxy turns any call into "text" plus its first argument. model
 * sets both proxies, then the profile id, then calls initialize.
 */
package com.garnolor.android.myhrs.myprofiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.presentationmodel.ViewHost;
import com.garnolor.enterprise.R;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class EditProfilePresentationModelTest {

    private final List<String> calls = new ArrayList<>();
    private boolean changed = true;
    private boolean valid = true;

    private EditProfilePresentationModel model(int profileId) {
        EditProfilePresentationModel model = new EditProfilePresentationModel();
        // The fields are read on every call, so changing them between save calls switches the
        // model's branch.
        model.setView((EditProfilePresentationModel.EditProfileView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EditProfilePresentationModel.EditProfileView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isDataChanged": return changed;
                        case "isInfoValid": return valid;
                        default:
                            // Logged as the name plus Arrays.toString of the arguments, as in
                            // updateProfile[5]. The null returned suits only void or object return
                            // types.
                            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                            return null;
                    }
                }));
        model.setUiListener((ViewHost) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ViewHost.class},
                (proxy, method, args) -> "text" + args[0]));
        model.setProfileId(profileId);
        model.initialize();
        return model;
    }

    @Test
    public void saveClosesUnchangedStopsAtInvalidAndCreatesOrUpdates() {
        changed = false;
        EditProfilePresentationModel stored = model(5);
        // With id 5 the profile can be deleted and save updates it. With id -1 it cannot be
        // deleted, and save goes to saveProfile.
        assertTrue(stored.isDeleteable());
        stored.save();
        assertEquals(List.of("finishScreen"), calls);

        changed = true;
        valid = false;
        calls.clear();
        stored.save();
        assertEquals(List.of("focusFirstErrorView"), calls);
        assertFalse(stored.isShowingProgress());

        valid = true;
        calls.clear();
        stored.save();
        assertEquals(List.of("updateProfile[5]"), calls);
        assertTrue(stored.isShowingProgress());

        calls.clear();
        EditProfilePresentationModel created = model(-1);
        assertFalse(created.isDeleteable());
        created.save();
        assertEquals(List.of("saveProfile"), calls);
    }

    @Test
    public void errorsAskForReloginOrShowTheirMessage() {
        EditProfilePresentationModel model = model(3);
        model.deleteCurrentProfile();
        model.handleDeleteError(9);
        // With code 9 the delete error opens the relogin dialog and leaves the progress showing.
        // Code 4 on create clears the progress and shows a modal error.
        assertTrue(model.isShowingProgress());
        model.handleCreateError(4);
        assertFalse(model.isShowingProgress());
        assertEquals(List.of("deleteProfile[3]", "openReloginDialog[ACTION_DELETE_FAILED]",
                "showModalError[text" + R.string.edit_profile_error_create_title + ", text" + R.string.edit_profile_error_already_exists + "]"), calls);
    }
}
