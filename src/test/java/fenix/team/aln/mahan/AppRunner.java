/*
 * Drives Robolectric activities the way a user and the system would. start builds an activity from
 * an intent's component, and follow waits for one activity to start another and then starts it.
 * tap checks that a view is shown, has a size, lies in its window and is not covered before it
 * clicks. Almost every helper relies on waitUntil, which moves the main looper on by 20 ms of
 * virtual time and then sleeps 20 ms of real time, so background threads can post their results.
 * Other helpers gather visible texts, draw frames so animations advance, and write pictures as PNG
 * bytes or files.
 */
package fenix.team.aln.mahan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Test side of the host: runs activities as Android would, following the intents they start. */
public final class AppRunner {
    private AppRunner() {}

    /** Runs the main looper while the app's background work (network, threads) goes on, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time, so timeouts count real time and not the looper's
        // virtual time.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Each pass moves the looper clock 20 ms and runs what became due, so a post delayed
            // 300 ms runs after about 15 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked before the deadline, so a condition that holds on the pass
            // just past the deadline still succeeds.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // The real sleep gives network and worker threads time to post their results to the
            // main looper.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Lets the app run for a while: its looper, and the network and threads behind it. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The extra second keeps waitUntil's own timeout from firing before the wall-clock end has
        // passed.
        waitUntil(() -> System.currentTimeMillis() > end, ms + 1000);
    }

    /** Ends a test: replies and pictures still on their way reach their screens now, not the next test's start,
     *  where the host has no application yet to lay them out. Runs one task at a time (a player re-posts at once). */
    public static void quiet() {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs for 300 ms of real time instead of until idle, because a task that re-posts itself
        // would never let the looper become idle.
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; ) {
            // One task per pass and then the time check, so a task that keeps re-posting cannot
            // hold the loop past the deadline.
            if (!main.isIdle()) main.runOneTask();
            else try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Starts the activity as the system would start the intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name an explicit component, because the class is loaded by
            // reflection from that component's class name.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible, so the returned
            // activity is already resumed and attached to a window.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until {@code from} starts an activity of the given class, and starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> type, long timeoutMs) {
        // This is a one-slot array so the lambda can store the match it finds.
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            // Each pass drains every started intent, drops intents for other classes, and keeps
            // the last match it sees.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        }, timeoutMs);
        return start(next[0]);
    }

    /** Row {@code pos} of the list as the list lays it out, once the list holds it, scrolled to as a finger would. */
    public static View row(RecyclerView rv, int pos) {
        waitUntil(() -> {
            // It scrolls only once the adapter has enough items. The view holder appears only
            // after a layout pass, which the next looper step in waitUntil provides.
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos) rv.scrollToPosition(pos);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        }, 10000);
        // The ten-second wait is fixed here; a row that never appears fails with the generic
        // timeout message.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Taps the view as a finger would: waits a while for it to show (a screen that still loads), scrolls it into
     * sight through its scrolling parents, and fails unless it is shown, has a size, lies inside its window and no
     * other view takes the touch at its middle; then clicks it.
     */
    public static void tap(View view) {
        // Holds the latest reason from problem, so a timeout reports why the view could not be
        // tapped and not just that time ran out.
        String[] problem = {null};
        try {   // a screen that still loads or lays out gets a while to show the view
            waitUntil(() -> (problem[0] = problem(view)) == null, 5000);
        } catch (AssertionError e) {
            throw new AssertionError(problem[0]);
        }
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        // The touch point is the middle of the visible part of the view, not of the whole view, so
        // a view that is partly clipped is hit where it shows.
        View taker = taker(view.getRootView(), seen.exactCenterX(), seen.exactCenterY());
        (taker != null && within(view, taker) ? taker : view).performClick(); // a box that listens takes its parts' touch
        // Runs what the click posted, so the caller sees its effects straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What keeps a finger from the view, after scrolling it into sight; null when nothing does. */
    private static String problem(View view) {
        // Asks the scrolling parents to bring the whole view into sight at once. This runs on
        // every poll, because layout can still change while a screen loads.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        String name = describe(view);
        if (!view.isShown()) return name + " is not shown";
        if (view.getWidth() <= 0 || view.getHeight() <= 0)
            return name + " has no size: " + view.getWidth() + "x" + view.getHeight();
        View root = view.getRootView();
        Rect seen = new Rect();
        // Fails if no part of the view is visible or if the visible part misses the root's bounds.
        // intersect also clips seen to the window, and the centre below is taken from the clipped
        // rect.
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight()))
            return name + " lies outside the window " + root.getWidth() + "x" + root.getHeight();
        View taker = taker(root, seen.exactCenterX(), seen.exactCenterY());
        // A taker that is the view, one of its descendants or one of its ancestors counts as
        // reaching it; any other clickable view at the centre covers it.
        if (taker != null && !within(taker, view) && !within(view, taker))
            return name + " is covered by " + describe(taker);
        return null;
    }

    /** Fails unless the dialog's window spans most of the screen's width. */
    public static void assertSpansScreen(android.view.Window window) {
        View decor = window.getDecorView();
        // The threshold is 80% of the display width, so a 480 px display needs a window wider than
        // 384 px.
        if (decor.getWidth() <= 0.8 * decor.getResources().getDisplayMetrics().widthPixels)
            throw new AssertionError("the window is " + decor.getWidth() + " px wide");
    }

    /** Draws the view's window frame after frame until the condition holds: the host draws none by itself, and pagers and drawers slide a step a frame. */
    public static void frames(View view, BooleanSupplier until, long timeoutMs) {
        View root = view.getRootView();
        // One bitmap the size of the root is reused for every frame. The root must already have a
        // size, because Bitmap.createBitmap rejects a zero width or height.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // The root is drawn before each check, so anything that advances when drawn moves on a
        // step each pass.
        waitUntil(() -> { root.draw(frame); return until.getAsBoolean(); }, timeoutMs);
    }

    /** Lets the pagers in the view (or the view itself) slide to their pages, as after a tab's tap, a frame's step at a time. */
    public static void slide(View view) {
        waitUntil(() -> resting(view), 5000);
    }

    private static boolean resting(View v) {
        // Only shown pagers are checked. computeScroll moves a running scroll one step, and a
        // changed scrollX means the pager is still sliding.
        if (v instanceof ViewPager && v.isShown()) {
            int x = v.getScrollX();
            v.computeScroll();
            if (v.getScrollX() != x) return false;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (!resting(((ViewGroup) v).getChildAt(i))) return false;
        return true;
    }

    /** The view that a touch at (x, y) of the window reaches first and that takes it: the top clickable one. */
    private static View taker(View v, float x, float y) {
        // Invisible and gone views take no touch, and neither do any views below them.
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The bounds are in window coordinates, and the right and bottom edges are excluded.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = taker(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        // A view that contains the point but is neither clickable nor long-clickable returns null,
        // so its parent goes on to its own check.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean within(View inner, View outer) {
        // Walks up the parent chain, counting a view as within itself. The walk stops at the first
        // parent that is not a View.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v == outer) return true;
        return false;
    }

    private static String describe(View view) {
        String id = "";
        try {
            // Ids that have no resource entry make getResourceEntryName throw, and the catch then
            // shows the raw number.
            if (view.getId() != View.NO_ID) id = " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            id = " #" + view.getId();
        }
        return view.getClass().getSimpleName() + id;
    }

    public static void texts(View view, List<String> out) {
        // An invisible or gone view is skipped along with its whole subtree; ancestors are not
        // checked here.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            // Texts are trimmed and blank ones are left out, so the list holds the non-blank
            // labels in tree order.
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) out.add(text);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    /** A 640x400 PNG, as a picture of the user's own. */
    public static byte[] png640() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image has all its pixels zero; only its 640x400 size matters.
        ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Waits until the text's one picture has come and is as wide as the text inside its padding. */
    public static void pictureSpans(TextView text, String when) {
        // seen[0] is the picture's width, or -1 while there is not exactly one ImageSpan; seen[1]
        // is the text's inner width. Both are kept for the failure message.
        int[] seen = {-1, 0};
        try {
            waitUntil(() -> {
                ImageSpan[] spans = text.getText() instanceof Spanned
                        ? ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class) : new ImageSpan[0];
                seen[0] = spans.length == 1 ? spans[0].getDrawable().getBounds().width() : -1;
                seen[1] = text.getWidth() - text.getPaddingLeft() - text.getPaddingRight();
                // The widths must match exactly: a 480 px view with 16 px of padding on each side
                // needs a picture 448 px wide.
                return seen[1] > 0 && seen[0] == seen[1];
            }, 10000);
        } catch (AssertionError e) {
            throw new AssertionError(when + ": picture " + seen[0] + " px in a text of " + seen[1]);
        }
    }

    public static void savePng(View view, String path) throws IOException {
        // A view that has not been laid out falls back to 480x800, so createBitmap gets a positive
        // size.
        int w = view.getWidth() > 0 ? view.getWidth() : 480, h = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
