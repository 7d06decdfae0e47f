package com.miletia.android.unicornpro.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import android.view.WindowManager.LayoutParams;
import android.widget.*;
import androidx.appcompat.widget.Toolbar;
import com.miletia.android.unicornpro.testing.PhoneKt;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start: Robolectric creates the manifest's Application, then this starts the launcher
 * activity, follows the activities and services the app starts (keeping a back stack and handing
 * results back) and lets a person act on the screen by lines on standard input until its end.
 * Not a test: main() runs it (see README, "Start").
 */
@RunWith(standin.device.DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        List<Failure> failures = new JUnitCore().run(Launcher.class).getFailures();
        failures.forEach(f -> System.err.println(f.getTrace()));
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /** An activity on the back stack, and whom it hands its result to. */
    private record Entry(ActivityController<? extends Activity> controller, Intent intent, Activity caller, int requestCode) {
        Activity activity() {
            return controller.get();
        }
    }

    /** A screen outside the app (the system's), opened over the activity below it until a person answers it. */
    private record Outside(Intent intent, Entry below, int requestCode) { }

    /** The device's VPN consent dialog, which VpnService.prepare() names until the person allows the app. */
    private static final ComponentName VPN_CONSENT = new ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog");

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private int toastsSeen;
    private final Set<String> notificationsSeen = new HashSet<>();
    private final Set<View> keyboardWindows = new HashSet<>();
    private Outside outside;
    /** The last file the person saved through the system's document picker. */
    private File saved;

    @Test
    public void run() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent().setComponent(VPN_CONSENT));
        // The issue tracker that the packet-log screen sends to runs on loopback; its setting names it.
        com.miletia.android.unicornpro.ui.status.utils.Client.Companion.setUrl(new standin.backend.IssueTracker().getUrl());
        start(Objects.requireNonNull(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "no launcher activity"), null, -1);
        Activity first = top();
        for (int i = 0; i < 50 && top() == first && !first.isFinishing(); i++) settle(100);
        settle(500);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line.trim());
            String[] words = line.trim().split(" +", 2);
            try {
                if (command(words[0], words.length > 1 ? words[1] : "")) {
                    settle(500);
                    print();
                }
            } catch (NoSuchElementException e) {
                System.out.println("! " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
    }

    private boolean command(String verb, String arg) throws Exception {
        if (outside != null && !List.of("ok", "cancel", "back", "wait", "screen").contains(verb))
            throw new NoSuchElementException("a screen outside the app is open: answer ok or cancel (or back)");
        switch (verb) {
            case "ok", "cancel" -> answer(verb.equals("ok"));
            case "tap" -> click(find(arg), false);
            // A drawer item may share its text with the header of its section above it.
            case "drawer" -> click(find(arg, true), false);
            case "long" -> click(find(arg), true);
            case "type" -> {
                String[] idText = arg.split(" ", 2);
                List<View> named = new ArrayList<>();
                collect(find(idText[0]), named, true);
                if (!(named.stream().filter(v -> v instanceof EditText).findFirst().orElse(null) instanceof EditText field))
                    throw new NoSuchElementException(idText[0] + " is no text field");
                field.requestFocus();
                field.setText(idText.length > 1 ? idText[1] : "");
            }
            case "back" -> {
                if (outside != null) {
                    answer(false);
                    break;
                }
                View window = windows().get(windows().size() - 1);
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            case "menu" -> menu(arg);
            case "notice" -> notice(arg).send();
            case "install" -> {
                String[] packageLabel = arg.split(" ", 2);
                PhoneKt.install(packageLabel[0], packageLabel[packageLabel.length - 1]);
            }
            case "scroll" -> scroll(arg.equals("up") ? -1 : 1);
            case "wait" -> {
                // Past its last five seconds, a wait moves the device's clock on a minute at a time, not the real one.
                long ms = Long.parseLong(arg);
                for (long step; ms > 5_000; ms -= step) {
                    step = Math.min(ms - 5_000, 60_000);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                    follow();
                }
                settle(ms);
            }
            case "screen" -> { }
            case "shot" -> {
                Bitmap bitmap = render();
                try (FileOutputStream out = new FileOutputStream(arg)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("shot: " + arg + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
                return false;
            }
            default -> throw new NoSuchElementException("commands: tap TEXT|#id, long TEXT|#id, type #id TEXT, back, menu TEXT, "
                + "drawer TEXT, notice TEXT, install PACKAGE LABEL, scroll [up], screen, shot FILE.png, wait MS, ok, cancel");
        }
        return true;
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().activity();
    }

    /**
     * Lets time pass as on a device: the main looper runs along real time while other threads work,
     * and the screen is drawn when it changed (scrolls and drawer slides advance as they are drawn).
     */
    private void settle(long ms) throws Exception {
        for (long t = 0; ; t += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            if (!stack.isEmpty()) keyboard();
            if (!stack.isEmpty() && windows().stream().anyMatch(View::isDirty)) render();
            if (t >= ms) return;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** When a window that showed the soft keyboard closes, the keyboard goes and the windows below are laid out again. */
    private void keyboard() {
        List<View> shown = windows();
        if (keyboardWindows.removeIf(w -> !shown.contains(w))) shown.forEach(View::requestLayout);
        for (View w : shown) {
            int state = ((LayoutParams) w.getLayoutParams()).softInputMode & LayoutParams.SOFT_INPUT_MASK_STATE;
            if (state == LayoutParams.SOFT_INPUT_STATE_VISIBLE || state == LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE) keyboardWindows.add(w);
        }
    }

    /** Does what Android's activity manager does with the services and activities the app started. */
    private void follow() throws Exception {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Class<?> cls = appClass(intent, app.getPackageManager().resolveService(intent, 0));
            if (cls != null) service(cls).withIntent(intent).startCommand(0, 1);
        }
        if (stack.isEmpty()) return;
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult s; (s = shadowOf(top()).getNextStartedActivityForResult()) != null; ) started.add(0, s);
        for (IntentForResult s : started) start(s.intent, top(), s.requestCode);
        for (Entry e : new ArrayList<>(stack)) {
            Activity a = e.activity();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            boolean wasTop = e == stack.peek();
            stack.remove(e);
            if (a.isResumed()) e.controller().pause();
            if (wasTop && !stack.isEmpty() && !top().isFinishing()) {
                stack.peek().controller().restart();
                if (e.requestCode() >= 0 && e.caller() == top())
                    shadowOf(top()).receiveResult(e.intent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                stack.peek().controller().resume().topActivityResumed(true);
            }
            if (!a.isDestroyed()) e.controller().stop().destroy();
        }
        if (stack.isEmpty()) System.out.println("(the app has no activity left)");
    }

    /** The app's service of that class, created once, as the activity manager does, and handed to whoever binds to it. */
    private ServiceController<? extends Service> service(Class<?> cls) {
        return services.computeIfAbsent(cls, c -> {
            ServiceController<? extends Service> service = Robolectric.buildService(c.asSubclass(Service.class), null).create();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, c), service.get().onBind(new Intent()));
            return service;
        });
    }

    private void start(Intent intent, Activity caller, int requestCode) throws Exception {
        Class<?> cls = appClass(intent, app.getPackageManager().resolveActivity(intent, 0));
        if (cls == null) {
            System.out.println("(opens outside the app: " + intent + ")");
            if (outside != null || stack.isEmpty()) return;
            outside = new Outside(intent, stack.peek(), requestCode);
            if (top().isResumed()) stack.peek().controller().pause().saveInstanceState(new Bundle()).stop();
            return;
        }
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(e -> e.activity().getClass() == cls);
        for (Entry e : stack) {
            if (!clearTask && !clearTop) break;
            e.activity().finish();
            if (!clearTask && e.activity().getClass() == cls) break;
        }
        Entry below = stack.peek();
        if (below != null && below.activity().isResumed()) below.controller().pause();
        stack.push(new Entry(Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup(), intent, caller, requestCode));
        if (below != null && !below.activity().isFinishing()) below.controller().saveInstanceState(new Bundle()).stop();
    }

    /**
     * Answers the screen outside the app as a person does on a device, and goes back to the activity
     * below it with RESULT_OK or RESULT_CANCELED: "ok" on the document picker saves a file here, in the
     * app's cache; on a permission request it grants them ("cancel" denies them); on the VPN consent
     * it allows the app's VPN; in the security settings it installs the CA certificate of the file
     * saved last, as a person installs one from storage there.
     */
    private void answer(boolean ok) throws Exception {
        if (outside == null) throw new NoSuchElementException("no screen outside the app is open");
        Intent asked = outside.intent(), data = null;
        if (ok && Intent.ACTION_CREATE_DOCUMENT.equals(asked.getAction())) {
            saved = new File(app.getCacheDir(), Objects.requireNonNullElse(asked.getStringExtra(Intent.EXTRA_TITLE), "document"));
            data = new Intent().setData(Uri.fromFile(saved));
            // The device's document provider hands the app a stream to the file (here with no file descriptor).
            shadowOf(app.getContentResolver()).registerOutputStream(data.getData(), new FileOutputStream(saved));
        }
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction())) {
            String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (ok) shadowOf(app).grantPermissions(names);
            int[] results = new int[names.length];
            Arrays.fill(results, ok ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        }
        if (ok && VPN_CONSENT.equals(asked.getComponent())) ShadowVpnService.setPrepareResult(null);
        if (ok && Settings.ACTION_SECURITY_SETTINGS.equals(asked.getAction()) && saved != null && saved.length() > 0)
            try (InputStream in = new FileInputStream(saved)) {
                standin.device.AndroidCaStore.INSTANCE.installUser((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in));
                System.out.println("(installed the CA certificate " + saved.getName() + ")");
            }
        Outside answered = outside;
        outside = null;
        Entry below = answered.below();
        if (below.activity().isDestroyed() || below != stack.peek()) return;
        below.controller().restart();
        if (answered.requestCode() >= 0) shadowOf(below.activity()).receiveResult(asked, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        below.controller().resume().topActivityResumed(true);
    }

    /** The app's class that an intent names or resolves to, or null for what lies outside the app. */
    private Class<?> appClass(Intent intent, ResolveInfo info) throws ClassNotFoundException {
        ComponentName c = intent.getComponent() != null ? intent.getComponent()
            : info != null ? new ComponentName(info.getComponentInfo().packageName, info.getComponentInfo().name) : null;
        return c != null && c.getPackageName().equals(app.getPackageName()) ? Class.forName(c.getClassName()) : null;
    }

    /** The shown windows from the top activity's up: the activity, then dialogs and popups over it. */
    private List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        return all.subList(Math.max(all.indexOf(top().getWindow().getDecorView()), 0), all.size())
            .stream().filter(View::isShown).toList();
    }

    private void print() {
        if (stack.isEmpty()) return;
        if (outside != null) System.out.println("== outside the app: " + outside.intent() + "\n    (answer: ok | cancel)");
        else System.out.println("== " + top().getClass().getSimpleName());
        for (View window : outside != null ? List.<View>of() : windows()) {
            if (window != top().getWindow().getDecorView())
                System.out.println(((LayoutParams) window.getLayoutParams()).type == LayoutParams.TYPE_APPLICATION ? "-- dialog" : "-- popup");
            List<View> views = new ArrayList<>();
            collect(window, views, false);
            views.forEach(Launcher::printView);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text");
            List<View> views = new ArrayList<>();
            View view = toasts.get(toastsSeen).getView();
            if (view != null && androidx.databinding.DataBindingUtil.findBinding(view) != null) androidx.databinding.DataBindingUtil.findBinding(view).executePendingBindings();
            if (text == null && view != null) collect(view, views, true);
            for (View v : views) if (v instanceof TextView t && t.getText().length() > 0) text = t.getText();
            System.out.println("toast: " + text);
        }
        for (Notification n : notifications()) {
            String line = "notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " - " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                + (n.actions == null ? "" : " " + Arrays.stream(n.actions).map(a -> "[" + a.title + "]").toList());
            if (notificationsSeen.add(line)) System.out.println(line);
        }
        System.out.flush();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** What a finger on the shade opens: the action of a notification titled spec, or the notification whose title or text is spec. */
    private PendingIntent notice(String spec) {
        for (Notification n : notifications()) {
            if (n.actions != null) for (Notification.Action a : n.actions) if (spec.equals(String.valueOf(a.title))) return a.actionIntent;
            if (spec.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))) || spec.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))
                return n.contentIntent;
        }
        throw new NoSuchElementException("no notification or action " + spec);
    }

    /** One line for a view that shows a text or takes input: * marks a tap target, [..] a text field. */
    private static void printView(View v) {
        StringBuilder line = new StringBuilder(v.isClickable() ? "  * " : "    ");
        String id = idName(v);
        if (id != null && (v.isClickable() || v.isLongClickable() || v instanceof EditText || v instanceof Toolbar)) line.append('#').append(id).append(' ');
        CharSequence text = v instanceof TextView t ? t.getText() : "";
        if (v instanceof EditText e) line.append('[').append(text.length() > 0 ? text : "(" + e.getHint() + ")").append("] ");
        else if (text.length() > 0) line.append('"').append(text).append("\" ");
        else if (v.getContentDescription() != null && v.isClickable()) line.append('<').append(v.getContentDescription()).append("> ");
        if (v instanceof CompoundButton || v instanceof CheckedTextView) line.append(((Checkable) v).isChecked() ? "[x] " : "[ ] ");
        if (!v.isEnabled()) line.append("(disabled)");
        if (!line.toString().isBlank() && !line.toString().equals("  * ")) System.out.println(line.toString().stripTrailing());
        if (v instanceof Toolbar toolbar && toolbar.getMenu().hasVisibleItems()) {
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < toolbar.getMenu().size(); i++)
                if (toolbar.getMenu().getItem(i).isVisible()) titles.add(String.valueOf(toolbar.getMenu().getItem(i).getTitle()));
            System.out.println("    menu: " + String.join(" | ", titles));
        }
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID || (v.getId() >>> 24) == 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The shown views of a window in tree order, those on the screen (and, when asked, then the others). */
    private static void collect(View root, List<View> into, boolean offScreenToo) {
        List<View> all = new ArrayList<>(List.of(root)), off = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v.getVisibility() != View.VISIBLE) continue;
            (v.getGlobalVisibleRect(new Rect()) ? into : off).add(v);
            if (v instanceof ViewGroup g) for (int j = 0; j < g.getChildCount(); j++) all.add(i + 1 + j, g.getChildAt(j));
        }
        if (offScreenToo) into.addAll(off);
    }

    /** The view that a person names by #id or by its text (or hint, or description), in the top window. */
    private View find(String spec) {
        return find(spec, false);
    }

    /** As find(spec), but the last view that is exactly spec when asked. */
    private View find(String spec, boolean last) {
        List<View> views = new ArrayList<>();
        collect(windows().get(windows().size() - 1), views, true);
        if (last) Collections.reverse(views);
        View loose = null;
        for (View v : views) {
            String text = v instanceof TextView t ? t.getText().toString().trim() : null;
            String hint = v instanceof TextView t && t.getHint() != null ? t.getHint().toString() : null;
            String desc = v.getContentDescription() == null ? null : v.getContentDescription().toString();
            if (spec.startsWith("#") ? spec.substring(1).equals(idName(v)) : spec.equals(text) || spec.equals(hint) || spec.equals(desc)) return v;
            if (loose == null && !spec.startsWith("#") && text != null && text.contains(spec)) loose = v;
        }
        if (loose == null) throw new NoSuchElementException("nothing on the screen is " + spec);
        return loose;
    }

    /**
     * Taps (or long-presses) the view, or the first part inside it that takes it (as a finger on a
     * compound view does), or the nearest one around it, or its list item.
     */
    private static void click(View v, boolean isLong) {
        List<View> inside = new ArrayList<>();
        collect(v, inside, true);
        v = inside.stream().filter(i -> isLong ? i.isLongClickable() : i.isClickable()).findFirst().orElse(v);
        for (View at = v; at != null; at = at.getParent() instanceof View p ? p : null) {
            if (isLong ? at.isLongClickable() : at.isClickable()) {
                // A finger's tap leaves the view pressed while it clicks (switches act only then).
                at.setPressed(true);
                if (isLong) at.performLongClick(); else at.performClick();
                at.setPressed(false);
                return;
            }
            if (!isLong && at.getParent() instanceof AdapterView<?> list) {
                list.performItemClick(at, list.getPositionForView(at), list.getItemIdAtPosition(list.getPositionForView(at)));
                return;
            }
        }
        throw new NoSuchElementException("it takes no " + (isLong ? "long-press" : "tap"));
    }

    /** Swipes the first view of the top window that can scroll that way (a list, a page) by most of its height. */
    private void scroll(int direction) {
        List<View> views = new ArrayList<>();
        collect(windows().get(windows().size() - 1), views, false);
        for (View v : views)
            if (v.canScrollVertically(direction)) {
                v.scrollBy(0, direction * v.getHeight() * 3 / 4);
                return;
            }
        throw new NoSuchElementException("nothing scrolls " + (direction > 0 ? "down" : "up"));
    }

    /** Chooses an options-menu item by its title from a toolbar on the screen (the activities' action bar). */
    private void menu(String title) {
        List<View> views = new ArrayList<>();
        collect(top().getWindow().getDecorView(), views, true);
        for (View v : views)
            if (v instanceof Toolbar toolbar && item(toolbar.getMenu(), title) != null) {
                toolbar.getMenu().performIdentifierAction(item(toolbar.getMenu(), title).getItemId(), 0);
                return;
            }
        throw new NoSuchElementException("no menu item " + title);
    }

    private static MenuItem item(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i), sub = item.hasSubMenu() ? item(item.getSubMenu(), title) : null;
            if (item.isVisible() && title.equals(String.valueOf(item.getTitle()))) return item;
            if (sub != null) return sub;
        }
        return null;
    }

    /** Draws the shown windows, each where it stands, as the device's screen shows them. */
    private Bitmap render() {
        List<View> windows = windows();
        Bitmap bitmap = Bitmap.createBitmap(windows.get(0).getWidth(), windows.get(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : windows) {
            LayoutParams lp = (LayoutParams) w.getLayoutParams();
            if ((lp.flags & LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(lp.dimAmount, 0, 0, 0));
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
