/*
 * Works in two passes. First, every layout file is inflated with the app theme into a throwaway
 * FrameLayout and kept by name, with failures recorded rather than thrown. Then each _ViewBinding
 * source is tied to the single layout its target class names, or else to those of subclasses that
 * have no binding of their own. Each R.id lookup that the regex finds in the binding is then found
 * in that tree and checked against its cast class. Problems are gathered so that one run reports
 * every broken screen.
 */
package com.ixvera.synutrabusiness;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Inflates every layout in src/main/res/layout against the app theme, then checks each id that a
 * _ViewBinding in src/main/java looks up: it must be in its screen's layout, of the class the
 * binding casts to. A missing id or a wrong class is what makes a screen crash when it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
  /**
   * Group 1 is the id name and group 2 the cast class, if one is passed:
   * findRequiredViewAsType(source, R.id.tv_name, "field 'x'", TextView.class) gives tv_name and
   * TextView, and a call without a class leaves group 2 null, which accepts any View.
   */
  private static final Pattern LOOKUP = Pattern.compile("(?:findRequiredViewAsType|castView|findRequiredView)\\("
      + "\\s*\\w+\\s*,\\s*R\\.id\\.(\\w+)\\s*,\\s*\"[^\"]*\"\\s*(?:,\\s*([\\w.]+)\\.class)?");
  private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");

  @Test
  public void layoutsInflateAndHoldTheViewsTheirBindingsAskFor() throws Exception {
    Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(ctx);
    List<String> problems = new ArrayList<>();
    TreeMap<String, View> inflated = new TreeMap<>();
    for (Path xml : list(Paths.get("src/main/res/layout"), ".xml")) {
      String name = xml.getFileName().toString().replace(".xml", "");
      try {
        // The field of R.layout is looked up from the file name, so a file without one ends in
        // problems through the catch.
        int id = R.layout.class.getField(name).getInt(null);
        ViewGroup parent = new FrameLayout(ctx);
        // A merge root can only be inflated attached to a parent, and attached inflation returns
        // that parent, which then serves as the root.
        boolean merge = read(xml).contains("<merge");
        View v = inflater.inflate(id, parent, merge);
        inflated.put(name, v);
      } catch (Throwable e) {
        problems.add(name + ": does not inflate: " + e);
      }
    }
    assertTrue("no layouts found", inflated.size() + problems.size() > 0);

    List<Path> sources = list(Paths.get("src/main/java"), ".java");
    for (Path binding : sources) {
      String file = binding.getFileName().toString();
      if (!file.endsWith("_ViewBinding.java")) continue;
      // A nested class's binding, Outer$Inner_ViewBinding.java, is traced to Outer.java beside it.
      String targetName = file.replace("_ViewBinding.java", "").replaceAll("\\$.*", "");
      Path target = binding.resolveSibling(targetName + ".java");
      // The binding serves its class's layout, or, for a base class without one, its subclasses'.
      Set<String> layouts = layoutsOf(target);
      if (layouts.isEmpty()) {
        for (Path sub : sources) {
          // A subclass that has its own binding file is checked through that file instead.
          if (read(sub).matches("(?s).*\\bextends\\s+" + targetName + "\\b.*")
              && !Files.exists(sub.resolveSibling(sub.getFileName().toString().replace(".java", "_ViewBinding.java")))) {
            layouts.addAll(layoutsOf(sub));
          }
        }
      }
      String text = read(binding);
      for (String layout : layouts) {
        View root = inflated.get(layout);
        if (root == null) {
          problems.add(file + ": layout " + layout + " missing or not inflated");
          continue;
        }
        Matcher m = LOOKUP.matcher(text);
        while (m.find()) {
          // An id absent from R.id throws NoSuchFieldException and stops the run here rather than
          // being listed.
          View v = root.findViewById(R.id.class.getField(m.group(1)).getInt(null));
          Class<?> cls = m.group(2) == null ? View.class : resolve(m.group(2), text, binding);
          if (v == null) {
            problems.add(layout + ": no view @id/" + m.group(1) + " (" + file + ")");
          } else if (!cls.isInstance(v)) {
            problems.add(layout + ": @id/" + m.group(1) + " is " + v.getClass().getName() + ", "
                + file + " wants " + cls.getName());
          }
        }
      }
    }
    assertTrue(String.join("\n", problems), problems.isEmpty());
  }

  private static Set<String> layoutsOf(Path source) throws IOException {
    Set<String> out = new HashSet<>();
    // A missing target source yields no layouts, which sends the caller to the subclass search.
    if (!Files.exists(source)) return out;
    Matcher m = LAYOUT.matcher(read(source));
    while (m.find()) out.add(m.group(1));
    // Only a class that names exactly one layout can be matched to it.
    return out.size() == 1 ? out : new HashSet<>();
  }

  /** A simple class name as the binding file imports it, else android.widget/android.view. */
  private static Class<?> resolve(String name, String text, Path binding) throws ClassNotFoundException {
    // Qualified names load directly; a simple name is tried as the binding imports it, then in
    // android.widget and android.view, and last in the binding's own package, where failure
    // throws.
    if (name.contains(".")) return Class.forName(name);
    Matcher imp = Pattern.compile("import\\s+([\\w.]+\\." + name + ");").matcher(text);
    if (imp.find()) return Class.forName(imp.group(1));
    for (String pkg : new String[] {"android.widget.", "android.view."}) {
      try {
        return Class.forName(pkg + name);
      } catch (ClassNotFoundException ignored) {
        // try the next package
      }
    }
    Matcher pkg = Pattern.compile("package\\s+([\\w.]+);").matcher(text);
    pkg.find();
    return Class.forName(pkg.group(1) + "." + name);
  }

  private static List<Path> list(Path dir, String suffix) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      // Sorted, so files are visited and problems listed in a stable path order.
      return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  private static String read(Path p) throws IOException {
    return new String(Files.readAllBytes(p), java.nio.charset.StandardCharsets.UTF_8);
  }
}
