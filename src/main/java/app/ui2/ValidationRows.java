/*
 * Compose UI for form validation hints. conditionRows lays out one row per map entry: it turns
 * each integer key into a string resource and calls emailRule with the entry's Boolean value.
 * emailRule shows the rule with a valid or invalid icon and a matching content description. When
 * the rule is the e-mail format rule, it uses a dedicated talkback text. ruleLabel shows the text
 * as a padded, full-width info message. Each function stores a restart lambda holding its
 * arguments so the same call can run again.
 */
package app.ui2;

import app.richtext.TextComposablesKt;
import app.theme.AppSpacing;
import app.theme.AppTypography;
import app.theme.FontCache;
import app.theme.Typography;
import app.ui.components.ComposableRestartLambda;
import app.ui.components.MapSectionLambda;
import app.ui.compose.SwitchableContent;
import com.md.mcdonalds.gomcdo.R;
import zipline.HtmlTags;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class ValidationRows {
  public static final void emailRule(final String rule, final boolean valid, a3.s composer, final int $changed) {
    a3.y_2 $composer = (a3.y_2) composer;
    $composer.a0(-1092580970);
    // Each parameter adds its own bits: 4 or 2 for rule and 32 or 16 for valid. For example,
    // $changed 0 with both checks false gives 2|16 = 18.
    int $dirty = $changed | ($composer.g(rule) ? 4 : 2) | ($composer.h(valid) ? 32 : 16);
    // This condition is false only when $dirty & 19 equals 18, as in the all-false example above.
    if ($composer.P($dirty & 1, ($dirty & 19) != 18)) {
      p3.p_2 modifierCompanion = p3.p_2.b;
      // The e-mail rule gets a dedicated talkback text
      String validRuleText;
      // The comparison uses the localized email_rules_is_email text, so the match follows the
      // current locale.
      if (rule.contentEquals(StringResources_androidKt.stringResource(R.string.email_rules_is_email, $composer, 0))) {
        validRuleText = HtmlTags.groupedString($composer, -508936201, R.string.talkback_email_rules, $composer, false);
      } else {
        $composer.Y(-508871008);
        $composer.q(false);
        // Any other rule reuses its own text for talkback.
        validRuleText = rule;
      }
      int iconRes = valid ? R.drawable.ic_form_valid : R.drawable.ic_form_invalid;
      String contentDescription = valid ? HtmlTags.groupedString($composer, -1998281762, R.string.valid_condition, $composer, false) : HtmlTags.groupedString($composer, -1998280288, R.string.invalid_condition, $composer, false);
      z4.q0_2 textStyle = ((Typography) $composer.k(AppTypography.localTypography)).ruleStyle;
      Object $this$nearest$iv;
      boolean $need$invalidation$iv = $composer.g(validRuleText);
      $this$nearest$iv = $composer.M();
      // The Function1 is rebuilt and stored only when validRuleText changed or the stored value is
      // a3.r_2.a; otherwise the stored one is reused.
      if ($need$invalidation$iv || $this$nearest$iv == a3.r_2.a) {
        $this$nearest$iv = new androidx.compose.foundation.f1_2(validRuleText, 24);
        $composer.j0($this$nearest$iv);
      }
      Function1 action = (Function1) $this$nearest$iv;
      p3.r_2 modifier = w4.r_2.b(modifierCompanion, false, action);
      // The visible label shows the original rule, while the action built above was given
      // validRuleText. $dirty & 14 forwards only the rule's bits.
      TextComposablesKt.labelText(rule, textStyle, modifier, 0L, null, 0.0F, iconRes, null, null, 0, 0, contentDescription, $composer, $dirty & 14 | 24576, 0, 6056);
    }
    else {
      $composer.S();
    }
    a3.q2_2 sc = $composer.s();
    if (sc != null) {
      // The restart lambda captures rule, valid and the incoming $changed, not the computed
      // $dirty.
      sc.d = new ComposableRestartLambda(rule, $changed, 3, valid);
    }
  }

  public List emptyList() {
    // Returns Kotlin's shared EmptyList singleton and does not depend on any instance state.
    return EmptyList.INSTANCE;
  }


  public static final void conditionRows(Map conditions, a3.s composer, final int $changed) {
    a3.y_2 $composer = (a3.y_2) composer;
    $composer.a0(1820111848);
    // With a single parameter, the bits are 4 or 2, so $changed 0 with a false check gives 2, and
    // ($dirty & 3) != 2 is then false.
    int $dirty = ($composer.i(conditions) ? 4 : 2) | $changed;

    if ($composer.P($dirty & 1, ($dirty & 3) != 2)) {
      p3.p_2 modifierCompose = p3.p_2.b;
      x1.v_2 measurePolicy = x1.u_2.a(x1.i_2.c, p3.c_2.m, $composer, 0);
      int L2 = Long.hashCode($composer.T);
      a3.j2_2 localMap = $composer.m();
      p3.r_2 modifier0 = p3.a_2.c($composer, modifierCompose);
      o4.h_2.e1.getClass();
      o4.z_2 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
      $composer.c0();
      if ($composer.S)
        $composer.l(composeNodeFactory);
      else
        $composer.m0();
      a3.n_2.r($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      a3.n_2.r($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      a3.n_2.k($composer, L2, ComposeUiNode.Companion.getSetCompositeKeyHash());
      a3.n_2.o($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      a3.n_2.r($composer, modifier0, ComposeUiNode.Companion.getSetModifier());

      $composer.Y(796090879);
      // Keys are string resource ids, values tell whether the condition is met
      for (Map.Entry rule1 : (Set<Map.Entry>) conditions.entrySet()) {
        // Each key must be a Number or a ClassCastException is thrown, and a null value fails when
        // unboxed for the boolean parameter.
        String rule = StringResources_androidKt.stringResource(((Number) rule1.getKey()).intValue(), $composer, 0);
        // Each row passes 0 as $changed, so a row's bits come only from its own parameter checks.
        emailRule(rule, (Boolean) rule1.getValue(), $composer, 0);
      }

      $composer.q(false);

      $composer.q(true);
    } else {
      $composer.S();
    }
    a3.q2_2 sc = $composer.s();
    if (sc != null) {
      sc.d = new MapSectionLambda($changed, conditions, 1);
    }
  }

  public static final void ruleLabel(String text, a3.s composer, final int $changed) {
    a3.y_2 $composer = (a3.y_2) composer;
    $composer.a0(-1995710596);
    int $dirty = ($composer.g(text) ? 4 : 2) | $changed;

    if ($composer.P($dirty & 1, ($dirty & 3) != 2)) {
      AppSpacing spacing;
      m4.r0_2 minHeight;
      float maxWidth;
      a3.a4_2 spacingLocal = FontCache.cache;
      // Spacing is read from the same local again after the node is set up, to supply the text's
      // small padding.
      spacing = (AppSpacing) $composer.k(spacingLocal);
      maxWidth = spacing.normal;
      p3.p_2 modifierCompanion = p3.p_2.b;
      p3.r_2 modifier = x1.c_2.w(modifierCompanion, maxWidth, 0.0F, 2);
      minHeight = x1.o_2.d(p3.c_2.a, false);

      int L2 = Long.hashCode($composer.T);
      a3.j2_2 localMap = $composer.m();
      p3.r_2 modifier0 = p3.a_2.c($composer, modifier);
      o4.h_2.e1.getClass();
      o4.z_2 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
      $composer.c0();
      if ($composer.S)
        $composer.l(composeNodeFactory);
      else
        $composer.m0();
      a3.n_2.r($composer, minHeight, ComposeUiNode.Companion.getSetMeasurePolicy());
      a3.n_2.r($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      a3.n_2.k($composer, L2, ComposeUiNode.Companion.getSetCompositeKeyHash());
      a3.n_2.o($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      a3.n_2.r($composer, modifier0, ComposeUiNode.Companion.getSetModifier());
      z4.q0_2 textStyle = ((Typography) $composer.k(AppTypography.localTypography)).messageStyle;
      spacing = (AppSpacing) $composer.k(spacingLocal);
      // The text takes the full width fraction 1.0F, with spacing.small as its padding value.
      p3.r_2 fillModifier = x1.c_2.w(x1.t1_2.c(modifierCompanion, 1.0F), 0.0F, spacing.small, 1);
      // $dirty & 14 forwards only the text parameter's bits.
      TextComposablesKt.infoMessage(text, fillModifier, null, textStyle, false, false, 0L, null, $composer, $dirty & 14, 244);
      $composer.q(true);
    } else {
      $composer.S();
    }
    a3.q2_2 sc = $composer.s();
    if (sc != null) {
      // The restart lambda keeps the text and the incoming $changed.
      sc.d = new SwitchableContent(text, $changed, 0);
    }
  }

}
