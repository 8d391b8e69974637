// Left out of the build (build/left-out.txt): the first commit's lines that ValidationRows.java no longer holds (16
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ValidationRows.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: a1211014,
// 966aa6e9, 1e3bd0a2.
package app.ui2;
import app.ui3.ResourcesKt;
public abstract class ValidationRows {
  public static final void emailRule(final String rule, final boolean valid, a3.s composer, final int $changed) {
    if ($composer.P($dirty & 1, ($dirty & 19) != 18)) {
      if (rule.contentEquals(ResourcesKt.string($composer, R.string.email_rules_is_email))) {
      } else {
      }
    }
  }
  public static final void conditionRows(Map conditions, a3.s composer, final int $changed) {
    if ($composer.P($dirty & 1, ($dirty & 3) != 2)) {
      o4.z_2 composeNodeFactory = o4.g_2.b;
      a3.n_2.r($composer, measurePolicy, o4.g_2.e);
      a3.n_2.r($composer, localMap, o4.g_2.d);
      a3.n_2.k($composer, L2, o4.g_2.f);
      a3.n_2.o($composer, o4.g_2.g);
      a3.n_2.r($composer, modifier0, o4.g_2.c);
      for (Map.Entry rule1 : (Set<Map.Entry>) conditions.entrySet()) {
        String rule = ResourcesKt.string($composer, ((Number) rule1.getKey()).intValue());
      }
    } else {
    }
  }
  public static final void ruleLabel(String text, a3.s composer, final int $changed) {
    if ($composer.P($dirty & 1, ($dirty & 3) != 2)) {
      a3.a4_2 spacingLocal = FontCache.localSpacing;
      o4.z_2 composeNodeFactory = o4.g_2.b;
      a3.n_2.r($composer, minHeight, o4.g_2.e);
      a3.n_2.r($composer, localMap, o4.g_2.d);
      a3.n_2.k($composer, L2, o4.g_2.f);
      a3.n_2.o($composer, o4.g_2.g);
      a3.n_2.r($composer, modifier0, o4.g_2.c);
    } else {
    }
  }
}
