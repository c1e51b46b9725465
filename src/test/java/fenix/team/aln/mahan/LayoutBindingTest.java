/*
 * Checks every generated ButterKnife _ViewBinding class found under src/main/java against the
 * layouts that its owning class names in source. For each binding, it makes an instance of the
 * bound class without running its constructor. It then tries each R.layout reference in that
 * class's source in turn, inflating the layout and passing it to the binding's (target, View)
 * constructor. The first layout that binds without an exception clears the class. Classes where no
 * layout binds are collected and reported together in one assertion.
 */
package fenix.team.aln.mahan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Each ButterKnife binding finds its views in a layout that its class inflates: every bound id is there, with the
 * bound type (a missing or mistyped view throws when the screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * The path is relative to the working directory, so the test must run from the module folder
     * that contains src/main/java.
     */
    private static final Path SOURCES = Paths.get("src/main/java");

    @Test
    public void everyBindingFindsItsViewsInItsClassLayout() throws Exception {
        // A created Splash activity supplies the context, resources and package name used to
        // inflate and resolve layouts.
        Activity host = Robolectric.buildActivity(Splash.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(host);
        // Unsafe.allocateInstance builds targets without calling their constructors, so
        // activities, fragments and holders need neither arguments nor a lifecycle.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        List<Path> bindings;
        try (Stream<Path> files = Files.walk(SOURCES)) {
            bindings = files.filter(p -> p.toString().endsWith("_ViewBinding.java")).sorted().collect(Collectors.toList());
        }
        List<String> failures = new ArrayList<>();
        for (Path binding : bindings) {
            String name = SOURCES.relativize(binding).toString().replace('/', '.').replace(".java", "");
            Class<?> bindingClass = Class.forName(name);
            Constructor<?> constructor = null;
            // Keeps the public constructor taking (target, View); bindings without one are
            // skipped, and its first parameter type gives the bound class.
            for (Constructor<?> c : bindingClass.getConstructors())
                if (c.getParameterCount() == 2 && c.getParameterTypes()[1] == View.class) constructor = c;
            if (constructor == null) continue;
            Class<?> target = constructor.getParameterTypes()[0];
            Object instance = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, target);
            // Strips a nested-class suffix, so a.b.Adapter$Holder is looked up in
            // a/b/Adapter.java, where its layout is inflated.
            String outer = target.getName().replaceAll("\\$.*", "");
            String source = Files.readString(SOURCES.resolve(outer.replace('.', '/') + ".java"));
            // Stays set when the source names no layout at all, and that case is then reported as
            // a failure.
            String problem = "no layout in " + outer;
            Matcher layouts = Pattern.compile("R\\.layout\\.(\\w+)").matcher(source);
            // Stops at the first layout that binds. Each failing candidate overwrites problem, so
            // the last failure is the one reported.
            while (layouts.find() && problem != null) {
                int id = host.getResources().getIdentifier(layouts.group(1), "layout", host.getPackageName());
                try {
                    // The binding constructor looks up each bound id in this detached view and
                    // casts it; a missing or wrongly typed view throws.
                    constructor.newInstance(instance, inflater.inflate(id, new FrameLayout(host), false));
                    problem = null;
                } catch (InvocationTargetException e) {
                    // Errors from the binding arrive wrapped by reflection, so the cause's message
                    // is the one kept.
                    problem = layouts.group(1) + ": " + e.getCause().getMessage();
                } catch (RuntimeException e) {
                    // Other runtime errors, such as getIdentifier returning 0 and inflate throwing
                    // for it, are recorded whole.
                    problem = layouts.group(1) + ": " + e;
                }
            }
            if (problem != null) failures.add(name + " -> " + problem);
        }
        // The message lists every failing binding, one per line, so a single run shows all of
        // them.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
