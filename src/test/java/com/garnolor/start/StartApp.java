package com.garnolor.start;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app as Android does (the manifest's Application and providers, then the launcher
 * activity, a named activity or a deep link given by -Dstart) under Robolectric, follows the user
 * steps of the file given by -Dsteps and prints what the screen shows after each step, saving a PNG
 * of it under target/screens. Steps, one a line ('#' starts a comment):
 * click ID-NAME-OR-TEXT (or content description) | type ID-NAME TEXT | choose ID-NAME TEXT (a spinner's
 * entry) | open URI-OR-CLASS (as -Dstart, mid-run) or LABEL (a pinned shortcut's) | back | up |
 * menu TITLE-OR-ID-NAME (an options menu item) | wait MILLISECONDS | allow (grants the permissions
 * last asked for) | widget (adds the app's widget; once configured it is the screen). A screen
 * started for a result hands it to its starter; what no screen of the app takes (system screens,
 * other apps) is printed, and so is the label of a shortcut the app pins.
 * -Dlocation=LAT,LON gives the device's position; -Dlocale=LANGUAGE-REGION (e.g. de-DE) the device's
 * language, set before the app starts.
 * It runs the services the app starts (an IntentService's work on a worker thread, as Android does)
 * and the jobs it schedules with the job scheduler.
 * The booking service's stand-in (stubs/) runs for it unless -Dserver=false.
 * Run: mvn -B test -Dtest=StartApp -Dsteps=steps/example.txt [-Dstart=CLASS-OR-URI]
 */
public class StartApp {

    private static final String MANIFEST = "src/main/AndroidManifest.xml";

    @Test
    public void start() throws Exception {
        String manifest = new String(Files.readAllBytes(new File(MANIFEST).toPath()), StandardCharsets.UTF_8);
        List<String> missing = new ArrayList<>();
        Matcher names = Pattern.compile("<(application|provider)\\b[^>]*?android:name=\"([^\"]+)\"").matcher(manifest);
        while (names.find()) {
            if (!inBuild(names.group(2))) {
                missing.add(names.group(1) + " " + names.group(2));
            }
        }
        String start = property("start");
        String activity = start.isEmpty() ? launcher(manifest) : start.contains("://") ? null : start;
        if (activity != null && !inBuild(activity)) {
            missing.add("activity " + activity);
        }
        if (!missing.isEmpty()) {
            System.out.println("Cannot start: not in the build yet (see build/left-out.txt): " + String.join(", ", missing));
            fail("not in the build yet: " + String.join(", ", missing));
        }
        Result result = new JUnitCore().run(Request.aClass(Run.class));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        assertTrue("the run failed", result.wasSuccessful());
    }

    private static String launcher(String manifest) {
        Matcher activity = Pattern.compile("<activity\\b[^>]*?android:name=\"([^\"]+)\"[^>]*>(.*?)</activity>", Pattern.DOTALL).matcher(manifest);
        while (activity.find()) {
            if (activity.group(2).contains("android.intent.category.LAUNCHER")) {
                return activity.group(1);
            }
        }
        return null;
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className, false, StartApp.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    static String property(String name) {
        String value = System.getProperty(name, "");
        return value.startsWith("${") ? "" : value.trim();
    }

    /** ResultReceiver.send as Android has it: on the receiver's handler when it has one (Robolectric's calls at once). */
    @Implements(ResultReceiver.class)
    public static class AndroidResultReceiver {
    }

    /** Android's job scheduler keeps the work enqueued for a job (Robolectric's drops it). */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobSchedulerKeepingWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final Map<Integer, Queue<JobWorkItem>> WORK = new ConcurrentHashMap<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            WORK.computeIfAbsent(job.getId(), id -> new ConcurrentLinkedQueue<>()).add(work);
            return super.enqueue(job, work);
        }
    }

    /** The run itself, in Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = {AndroidResultReceiver.class, JobSchedulerKeepingWork.class})
    // the application is created on first use, so that the device's language is set before it starts
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static class Run {

        private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        /** Each screen started for a result: the screen that started it and the intent. */
        private final Map<Activity, Map.Entry<Activity, Intent>> results = new HashMap<>();
        /** The shortcuts the app pinned, by label, as the home screen shows them. */
        private final Map<String, ShortcutInfo> pinned = new HashMap<>();
        /** Each widget's configuration screen and the widget's id. */
        private final Map<Activity, Integer> configuring = new HashMap<>();
        private int widgets;
        private Application app;
        private int shot;

        @Test
        public void run() throws Exception {
            if ("true".equals(property("log"))) {
                ShadowLog.stream = System.out;
                ModuleHelpers.debugMode = true;
            }
            String locale = property("locale");
            if (!locale.isEmpty()) {
                // the device's language: "de-DE" is the qualifier "de-rDE"
                RuntimeEnvironment.setQualifiers("+" + locale.replaceFirst("-", "-r"));
            }
            begin(property("start"), !"false".equals(property("server")));
            locate(property("location"));
            String steps = property("steps");
            follow(steps.isEmpty() ? Collections.emptyList()
                    : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8));
        }

        /** Starts the stand-in unless told not to, then the launcher, a named activity or a deep link. */
        void begin(String start, boolean server) throws Exception {
            app = RuntimeEnvironment.getApplication();
            // a phone: the hotline's Call opens its dialler
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
            if (server) {
                System.out.println("Booking service stand-in at " + Served.start(app));
            }
            open(start.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) : intent(start), null, -1);
            show("start");
        }

        /** A link (a URI with ://) viewed in the app's package, else the named activity. */
        private Intent intent(String start) {
            return start.contains("://") ? new Intent(Intent.ACTION_VIEW, Uri.parse(start)).setPackage(app.getPackageName())
                    : new Intent().setClassName(app, start);
        }

        /** Gives the device's position ("LAT,LON"), as its GPS reports it. */
        void locate(String position) {
            String[] latLon = position.split(",");
            if (latLon.length == 2) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(latLon[0]));
                fix.setLongitude(Double.parseDouble(latLon[1]));
                fix.setTime(System.currentTimeMillis());
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            }
        }

        /** Follows the steps, showing the screen after each. */
        void follow(List<String> lines) throws Exception {
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                step(line);
                show(line);
            }
        }

        /** The activity on top. */
        Activity screen() {
            return screens.isEmpty() ? null : screens.peek().get();
        }

        private void open(Intent intent, Activity starter, int requestCode) throws Exception {
            ResolveInfo taker = intent.getComponent() != null ? null : app.getPackageManager().resolveActivity(intent, 0);
            if (intent.getComponent() == null && taker == null) {
                // Android hands it to the system or another app (permission request, dialler, mail, browser, share)
                System.out.println("asked of the system: " + asked(intent));
                return;
            }
            String className = taker == null ? intent.getComponent().getClassName() : taker.activityInfo.name;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
            if (!screens.isEmpty()) {
                screens.peek().pause().stop();
            }
            screens.push(Robolectric.buildActivity(type, intent).setup());
            if (requestCode >= 0) {
                results.put(screen(), new AbstractMap.SimpleEntry<>(starter, intent));
            }
            settle();
        }

        /** An intent's action and data, and those of the one a chooser offers. */
        private static String asked(Intent intent) {
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "") + (chosen != null ? " of " + asked(chosen) : "");
        }

        private void step(String line) throws Exception {
            String[] words = line.split("\\s+", 3);
            switch (words[0]) {
                case "click":
                    click(find(line.substring(6).trim()));
                    break;
                case "type":
                    field(find(words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "choose":
                    choose((AdapterView<?>) find(words[1]), words.length > 2 ? words[2] : "");
                    break;
                case "open": {
                    // a pinned shortcut's label, else a link or activity
                    ShortcutInfo shortcut = pinned.get(line.substring(5).trim());
                    open(shortcut != null ? shortcut.getIntent() : intent(words[1]), null, -1);
                    break;
                }
                case "menu":
                    menu(line.substring(5).trim());
                    break;
                case "widget":
                    widget();
                    break;
                case "back":
                    screens.peek().get().onBackPressed();
                    break;
                case "up":
                    // the toolbar's navigation (home/up) button
                    screens.peek().get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
                    break;
                case "wait":
                    // what the app starts meanwhile runs and opens as the time passes, as on a device
                    for (long left = Long.parseLong(words[1]); left > 0 && !screens.isEmpty(); left -= 100) {
                        Served.waitFor(Math.min(100, left));
                        settle();
                    }
                    break;
                case "allow": {
                    // the system's permission dialog: grants what the screen asked for last and answers it
                    String[] permissions = shadowOf(screen()).getLastRequestedPermission().requestedPermissions;
                    shadowOf(app).grantPermissions(permissions);
                    // results of 0: PERMISSION_GRANTED
                    shadowOf(screen()).receiveResult(app.getPackageManager().buildRequestPermissionsIntent(permissions), Activity.RESULT_OK,
                            new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[permissions.length]));
                    break;
                }
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            settle();
        }

        /** Selects the item of the screen's options menu whose title or id name is the key, as a tap on it does. */
        private void menu(String key) {
            Menu menu = shadowOf(screen()).getOptionsMenu();
            for (int i = 0; menu != null && i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && (key.equalsIgnoreCase(String.valueOf(item.getTitle()).trim()) || key.equals(name(item.getItemId())))) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                    return;
                }
            }
            throw new IllegalArgumentException("no item of the screen's options menu reads or is named: " + key);
        }

        /** Adds the app's widget as a launcher does: a new widget id bound to its provider, then its configuration screen. */
        private void widget() throws Exception {
            for (ResolveInfo provider : app.getPackageManager().queryBroadcastReceivers(
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA)) {
                int info = provider.activityInfo.metaData == null ? 0 : provider.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
                if (info == 0) {
                    continue;
                }
                String configure;
                try (XmlResourceParser xml = app.getResources().getXml(info)) {
                    while (xml.next() != XmlResourceParser.START_TAG) {
                        // to the appwidget-provider element
                    }
                    configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
                }
                int id = ++widgets;
                shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, new ComponentName(app, provider.activityInfo.name));
                open(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id), null, -1);
                configuring.put(screen(), id);
                return;
            }
            throw new IllegalArgumentException("the app has no widget");
        }

        /** Idles the main looper, runs started services and scheduled jobs, follows a started activity and closes a finished one. */
        private void settle() throws Exception {
            shadowOf(Looper.getMainLooper()).idle();
            // Android runs a started service; Robolectric only notes it
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                ServiceController<? extends Service> running = Robolectric.buildService(type, service).create();
                if (running.get() instanceof IntentService) {
                    // an IntentService works on its own thread, then stops itself
                    Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                    handle.setAccessible(true);
                    Intent started = service;
                    FutureTask<Object> work = new FutureTask<>(() -> handle.invoke(running.get(), started));
                    new Thread(work).start();
                    idleUntil(work::isDone);
                    work.get();
                    running.destroy();
                } else {
                    running.startCommand(0, 1);
                }
            }
            runJobs();
            // the home screen shows a shortcut the app pinned
            for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
                if (pinned.put(String.valueOf(shortcut.getShortLabel()), shortcut) == null) {
                    System.out.println("pinned shortcut: " + shortcut.getShortLabel());
                }
            }
            // Robolectric hands the started activities back last first; the screen on top started them
            Activity starter = screen();
            List<IntentForResult> started = new ArrayList<>();
            while (shadowOf(app).getNextStartedActivity() != null) {
                started.add(0, shadowOf(starter).getNextStartedActivityForResult());
            }
            for (IntentForResult next : started) {
                open(next.intent, starter, next.requestCode);
            }
            while (screens.size() > 0 && screens.peek().get().isFinishing()) {
                Activity done = screens.pop().pause().stop().destroy().get();
                // a widget's configuration screen that answers OK puts the widget on the home screen
                Integer widget = configuring.remove(done);
                if (widget != null && shadowOf(done).getResultCode() == Activity.RESULT_OK) {
                    ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
                    home.get().setContentView(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget));
                    screens.push(home);
                    shadowOf(Looper.getMainLooper()).idle();
                    continue;
                }
                if (screens.isEmpty()) {
                    System.out.println("The app closed.");
                    return;
                }
                screens.peek().restart();
                // a screen started for a result hands it to its starter before that resumes
                Map.Entry<Activity, Intent> request = results.remove(done);
                if (request != null && !request.getKey().isDestroyed()) {
                    shadowOf(request.getKey()).receiveResult(request.getValue(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                screens.peek().resume();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        /**
         * Runs the pending jobs as Android's job scheduler does: binds the job's service, starts the
         * job through its binder, hands it the enqueued work and drops the job once it is done.
         */
        private void runJobs() throws Exception {
            JobScheduler scheduler = app.getSystemService(JobScheduler.class);
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                Queue<JobWorkItem> work = JobSchedulerKeepingWork.WORK.getOrDefault(job.getId(), new ArrayDeque<>());
                AtomicBoolean done = new AtomicBoolean();
                Binder callback = new Binder();
                callback.attachInterface((IInterface) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(),
                        new Class<?>[] {IJobCallback.class}, (proxy, method, args) -> {
                            switch (method.getName()) {
                                case "dequeueWork":
                                    JobWorkItem next = work.poll();
                                    done.set(next == null);
                                    return next;
                                case "completeWork":
                                    return true;
                                case "acknowledgeStartMessage":
                                    // onStartJob's answer: false when no work goes on
                                    done.compareAndSet(false, !(Boolean) args[1]);
                                    return null;
                                case "jobFinished":
                                    done.set(true);
                                    return null;
                                default:
                                    return null;
                            }
                        }), IJobCallback.class.getName());
                Intent intent = new Intent().setComponent(job.getService());
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
                ServiceController<? extends Service> running = Robolectric.buildService(type, intent).create();
                IJobService.Stub.asInterface(running.get().onBind(intent)).startJob(new JobParameters(callback, null,
                        job.getId(), job.getExtras(), job.getTransientExtras(), null, 0, false, false, false, null, null, null));
                // a JobService's jobFinished stops at Robolectric's shadow
                idleUntil(() -> done.get() || running.get() instanceof JobService && shadowOf((JobService) running.get()).getIsJobFinished());
                scheduler.cancel(job.getId());
                running.unbind().destroy();
            }
        }

        /** Turns the main looper in real time until the work is done (it may post to the main thread and wait). */
        private static void idleUntil(BooleanSupplier done) throws InterruptedException {
            for (long left = 60000; !done.getAsBoolean(); left -= 50) {
                if (left <= 0) {
                    throw new IllegalStateException("background work still running after a minute");
                }
                Served.waitFor(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        private List<View> roots() {
            List<View> roots = new ArrayList<>();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
            if (!screens.isEmpty()) {
                roots.add(screens.peek().get().getWindow().getDecorView());
            }
            return roots;
        }

        private View find(String key) {
            for (View root : roots()) {
                for (String pkg : new String[] {app.getPackageName(), "android"}) {
                    int id = app.getResources().getIdentifier(key, "id", pkg);
                    View view = id == 0 ? null : first(root, shown -> shown.getId() == id);
                    if (view != null) {
                        return view;
                    }
                }
                View view = first(root, shown -> shown instanceof TextView
                        && key.equalsIgnoreCase(String.valueOf(((TextView) shown).getText()).trim()));
                // or whose content description is the key, or the key and a mark after it (a calendar day's "2026-12-28_start")
                view = view != null ? view : first(root, shown -> String.valueOf(shown.getContentDescription())
                        .matches("(?i)" + Pattern.quote(key) + "([^\\p{Alnum}].*)?"));
                if (view != null) {
                    return view;
                }
            }
            throw new IllegalArgumentException("nothing on the screen is named or reads: " + key);
        }

        /** The view itself when it is a text field, else the first text field within it. */
        private static EditText field(View view) {
            if (view instanceof EditText || !(view instanceof ViewGroup)) {
                return (EditText) view;
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof EditText || child instanceof ViewGroup && field(child) != null) {
                    return field(child);
                }
            }
            return null;
        }

        /** The first shown view that matches (a hidden one may come first in the tree). */
        private static View first(View view, Predicate<View> match) {
            if (!view.isShown()) {
                return null;
            }
            if (match.test(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = first(group.getChildAt(i), match);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** Selects the entry that reads the text, as a pick from the spinner's list does. */
        private static void choose(AdapterView<?> list, String text) {
            for (int i = 0; i < list.getCount(); i++) {
                if (text.equalsIgnoreCase(String.valueOf(list.getItemAtPosition(i)).trim())) {
                    list.setSelection(i);
                    return;
                }
            }
            throw new IllegalArgumentException("no entry of the list reads: " + text);
        }

        private static void click(View view) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                View parent = (View) target.getParent();
                if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    return;
                }
                target = parent;
            }
            (target.isClickable() ? target : view).performClick();
        }

        private void show(String step) throws Exception {
            System.out.println("== after: " + step);
            if (screens.isEmpty()) {
                return;
            }
            Activity activity = screens.peek().get();
            System.out.println("screen: " + activity.getClass().getName());
            for (View root : roots()) {
                print(root);
            }
            View decor = activity.getWindow().getDecorView();
            if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                File dir = new File("target/screens");
                dir.mkdirs();
                File png = new File(dir, String.format("%02d.png", shot++));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("picture: " + png.getPath());
            }
        }

        private void print(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                    text = "(" + ((EditText) view).getHint() + ")";
                }
                if (text.length() > 0) {
                    String id = (view.getId() >>> 24) == 0x7f || (view.getId() >>> 24) == 0x01 ? name(view.getId()) : "";
                    System.out.println("  " + (id.isEmpty() ? "" : "[" + id + "] ") + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i));
                }
            }
        }

        private String name(int id) {
            try {
                return app.getResources().getResourceEntryName(id);
            } catch (RuntimeException e) {
                return "";
            }
        }
    }
}
