/*
 * Builds the app's theme for Compose and exposes it through two composition locals,
 * LocalThemeColors for a Palette and LocalThemeTypography. ThemedContent picks dark or light from
 * a ThemeSetting and the system night flag, then animates a progress value between 0 and 1. From
 * that value it builds a Palette, adds fixed Inter typography and a ColorScheme, and provides the
 * palette and a text content color to its children. ThemeProvider reads that palette back to draw
 * a bordered, padded column. isAnimationEnabled and localizedString are composable helpers that
 * keep their state in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lanbemex.vpn.R;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public abstract class AppThemeKt {
   public static final ProvidableCompositionLocal LocalThemeColors;
   public static final ProvidableCompositionLocal LocalThemeTypography;

   static {
      // Each local gets a LocalDefaultLambda as its default, and the two differ only by the
      // selector passed in, 14 for colors and 15 for typography.
      LocalDefaultLambda defaults = new LocalDefaultLambda(14);
      LocalThemeColors = new ProvidableCompositionLocal(defaults);
      defaults = new LocalDefaultLambda(15);
      LocalThemeTypography = new ProvidableCompositionLocal(defaults);
   }

   /**
    * Takes its palette from LocalThemeColors, so inside ThemedContent it follows the animated
    * palette, and outside one it gets that local's default.
    */
   public static final void ThemeProvider(ComposableLambdaImpl content, Composer composer, int changed) {
      composer.b0(-1081498339);
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         Palette colors = (Palette)composer.k(LocalThemeColors);
         // Fill and border both use 16-unit rounded shapes, the fill in the palette's surface
         // color and the border in its outline color. The border width argument is 1.0 and the
         // padding argument is 20, so children sit inside the border.
         Modifier modifier = PaddingHelpers.A0(BorderClickableHelpers.l(ComposeStatics.m(SizeKt.d(Modifier.Companion, 1.0F), ColorKt.c(colors.surface), RoundedCornerShapeKt.b(16.0F)), 1.0F, ColorKt.c(colors.outline), RoundedCornerShapeKt.b(16.0F)), 20.0F);
         // The column spaces its children 16 units apart.
         ColumnMeasurePolicy columnPolicy = ColumnKt.a(new xw(16.0F, true, new hv(1)), AlignmentCompanion.o, composer, 6);
         int compositeKeyHash = Long.hashCode(composer.T);
         PersistentHashMap localMap = composer.m();
         Modifier materialized = kd.D(composer, modifier);
         ComposeUiNode.B1.getClass();
         composer.d0();
         if (composer.S) {
            composer.l(LayoutNodeCompanion.T);
         } else {
            composer.n0();
         }

         ComposeRuntimeHelpers.C(ComposeUiNodeSetters.i, composer, columnPolicy);
         ComposeRuntimeHelpers.C(ComposeUiNodeSetters.h, composer, localMap);
         Integer keyHash = compositeKeyHash;
         ComposeRuntimeHelpers.C(ComposeUiNodeSetters.j, composer, keyHash);
         ComposeRuntimeHelpers.z(composer);
         ComposeRuntimeHelpers.C(ComposeUiNodeSetters.g, composer, materialized);
         // Children are emitted into the column node set up just above, with ColumnScopeInstance.a
         // as their receiver and 54 as their flags.
         content.invoke(ColumnScopeInstance.a, composer, 54);
         composer.q(true);
      } else {
         composer.V();
      }

      // When a restart scope is returned, it gets a ContentRestartLambda with the same content and
      // changed flags (selector 11), so the composer can run this function again.
      RestartScope scope = composer.u();
      if (scope != null) {
         scope.d = new ContentRestartLambda(content, changed, 11);
      }

   }

   /**
    * Resolves dark or light mode, animates the palette toward it, and provides that palette, a
    * text content color, typography and a color scheme to content.
    */
   public static final void ThemedContent(ThemeSetting setting, ComposableLambdaImpl content, Composer composer, int changed) {
      composer.b0(-159329377);
      int flags = (composer.e(setting.ordinal()) ? 4 : 2) | changed;
      if (composer.S(flags & 1, (flags & 19) != 18)) {
         String key = setting.key;
         // 48 masks Configuration.uiMode down to its night bits, and 32 is the night-yes value, so
         // systemDark is true only when the system is in night mode.
         boolean systemDark = (((Configuration)composer.k(xk.a)).uiMode & 48) == 32;
         ThemeSetting.Companion.getClass();
         // Tracing the next lines: ordinal 1 always gives light, and ordinal 2 follows the system
         // (systemDark false gives light, true gives dark). Every other ordinal gives dark.
         int ordinal = ThemeModeParser.parse(key).ordinal();
         ColorMode light = ColorMode.LIGHT;
         ColorMode dark = ColorMode.DARK;
         boolean darkTheme = (ordinal != 1 && (ordinal != 2 || systemDark) ? dark : light) == dark;

         // 0 selects the dark palette, 1 the light one
         ComposeState progress = is.b(darkTheme ? 0.0F : 1.0F, ComposeStatics.W(isAnimationEnabled(composer) ? 160 : 0, (Easing)null, 6), "signal.theme", composer, 3072, 20);
         // The Palette is rebuilt only when the animated value has changed or no slot value exists
         // yet. When isAnimationEnabled is false the duration argument is 0 instead of 160, so the
         // value jumps straight to its target.
         boolean progressChanged = composer.d(((Number)progress.getValue()).floatValue());
         Object remembered = composer.P();
         if (progressChanged || remembered == ComposerCompanion.a) {
            float fraction = ((Number)progress.getValue()).floatValue();
            Palette lightPalette = AppDesignTokens.lightPalette;
            // Each slot passes a dark-side value, a light-side value and the current fraction to
            // lerpColorValue. The eighth and ninth slots use the same value on both sides, so
            // their ends match.
            Palette palette = new Palette(lerpColorValue(4279835680L, 4294178287L, fraction), lerpColorValue(4280428075L, 4294967295L, fraction), lerpColorValue(4280888625L, 4293455074L, fraction), lerpColorValue(4294441712L, 4280034588L, fraction), lerpColorValue(4288851371L, 4283982934L, fraction), lerpColorValue(4282073671L, 4291548100L, fraction), lerpColorValue(4286022266L, 4286548855L, fraction), lerpColorValue(4292473697L, 4292473697L, fraction), lerpColorValue(4279836698L, 4279836698L, fraction), lerpColorValue(4292473697L, 4282802205L, fraction), lerpColorValue(4292473697L, 4282802205L, fraction), lerpColorValue(4287224740L, 4280509243L, fraction), lerpColorValue(4294163556L, 4286603264L, fraction), lerpColorValue(4294935160L, 4289473574L, fraction));
            composer.k0(palette);
            remembered = palette;
         }

         Palette colors = (Palette)remembered;
         FontWeightSpec regular = FontWeightSpec.f;
         ResourceFontSpec regularFont = ResultFontHelpers.e(R.font.inter_regular, regular);
         FontWeightSpec medium = FontWeightSpec.g;
         ResourceFontSpec mediumFont = ResultFontHelpers.e(R.font.inter_medium, medium);
         FontWeightSpec semiBold = FontWeightSpec.h;
         ResourceFontSpec semiBoldFont = ResultFontHelpers.e(R.font.inter_semibold, semiBold);
         // One family holds the regular, medium and semibold Inter resources, and each style below
         // picks its face by weight.
         FontListFontFamily fontFamily = new FontListFontFamily(Objects.requireNonNull(Arrays.asList(regularFont, mediumFont, semiBoldFont)));
         TextStyleValue body = createTextStyle(fontFamily, "body", regular);
         TextStyleValue secondary = createTextStyle(fontFamily, "secondary", regular);
         TextStyleValue caption = createTextStyle(fontFamily, "caption", regular);
         // bodyMedium reuses the "body" sizes and changes only the weight to medium.
         TextStyleValue bodyMedium = createTextStyle(fontFamily, "body", medium);
         TextStyleValue screenTitle = createTextStyle(fontFamily, "screenTitle", semiBold);
         TextStyleValue sectionTitle = createTextStyle(fontFamily, "sectionTitle", semiBold);
         // The six styles fill the constructor's slots in the order written here, and the trailing
         // 24895 is passed through as-is.
         MaterialTypography typography = new MaterialTypography(screenTitle, sectionTitle, body, secondary, caption, bodyMedium, 24895);
         ColorScheme scheme;
         // Only the dark branch builds a scheme from ColorDarkTokens. The light branch takes its
         // scheme from ColorSchemeKt.e().
         if (darkTheme) {
            ProvidableCompositionLocal schemeLocal = ColorSchemeKt.a;
            scheme = new ColorScheme(ColorDarkTokens.z, ColorDarkTokens.j, ColorDarkTokens.A, ColorDarkTokens.k, ColorDarkTokens.e, ColorDarkTokens.E, ColorDarkTokens.n, ColorDarkTokens.F, ColorDarkTokens.o, ColorDarkTokens.R, ColorDarkTokens.t, ColorDarkTokens.S, ColorDarkTokens.u, ColorDarkTokens.a, ColorDarkTokens.g, ColorDarkTokens.I, ColorDarkTokens.r, ColorDarkTokens.Q, ColorDarkTokens.s, ColorDarkTokens.z, ColorDarkTokens.f, ColorDarkTokens.d, ColorDarkTokens.b, ColorDarkTokens.h, ColorDarkTokens.c, ColorDarkTokens.i, ColorDarkTokens.x, ColorDarkTokens.y, ColorDarkTokens.D, ColorDarkTokens.J, ColorDarkTokens.P, ColorDarkTokens.K, ColorDarkTokens.L, ColorDarkTokens.M, ColorDarkTokens.N, ColorDarkTokens.O, ColorDarkTokens.B, ColorDarkTokens.C, ColorDarkTokens.l, ColorDarkTokens.m, ColorDarkTokens.G, ColorDarkTokens.H, ColorDarkTokens.p, ColorDarkTokens.q, ColorDarkTokens.T, ColorDarkTokens.U, ColorDarkTokens.v, ColorDarkTokens.w);
         } else {
            scheme = ColorSchemeKt.e();
         }

         // Children get the animated palette through LocalThemeColors and the palette's text color
         // as their default content color.
         ProvidedLocal[] values = new ProvidedLocal[2];
         values[0] = LocalThemeColors.a(colors);
         DynamicProvidableCompositionLocal contentLocal = ContentColorKt.a;
         long contentColor = ColorKt.c(colors.text);
         values[1] = contentLocal.a(new BoxedColor(contentColor));
         qx.c(values, ComposeEffectHelpers.F(-1008015265, new ServerListLambda(colors, scheme, typography, content, 13), composer), composer, 56);
      } else {
         composer.V();
      }

      // When a restart scope is returned, it gets a ThemeRestartLambda holding the same setting,
      // content and changed flags.
      RestartScope scope = composer.u();
      if (scope != null) {
         scope.d = new ThemeRestartLambda(changed, 0, setting, content);
      }

   }

   /**
    * Font size comes from AppDesignTokens.compactTextSizes and line height from largeTextSizes,
    * both looked up by the same name. Each number is packed through ComposeUnitHelpers.z with the
    * same constant.
    */
   public static final TextStyleValue createTextStyle(FontListFontFamily fontFamily, String name, FontWeightSpec weight) {
      long fontSize = ComposeUnitHelpers.z(((Number)MapFunctions.W(name, AppDesignTokens.compactTextSizes)).floatValue(), 4294967296L);
      long lineHeight = ComposeUnitHelpers.z(((Number)MapFunctions.W(name, AppDesignTokens.largeTextSizes)).floatValue(), 4294967296L);
      return new TextStyleValue(0L, fontSize, weight, fontFamily, 0L, 0, lineHeight, 0, 16646105);
   }

   /**
    * Converts both ends, blends them with the fraction, converts back and masks with 0xFFFFFFFF.
    * Only the low 32 bits survive, so the result is never negative.
    */
   public static final long lerpColorValue(long from, long to, float fraction) {
      return ColorKt.R(ColorKt.J(ColorKt.c(from), ColorKt.c(to), fraction)) & 4294967295L;
   }

   /**
    * Uses three remembered slots in a fixed order: the resumed state, the duration scale, then the
    * effect callback. Reordering them would shift every slot between recompositions.
    */
   public static final boolean isAnimationEnabled(Composer composer) {
      Context context = (Context)composer.k(xk.b);
      LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.k(LifecycleLocals.owner);
      boolean ownerChanged = composer.g(lifecycleOwner);
      Object remembered = composer.P();
      EmptyMarker empty = ComposerCompanion.a;
      if (ownerChanged || remembered == empty) {
         // The resumed state is rebuilt only when the lifecycle owner changes. It starts true when
         // the current state is RESUMED or later.
         remembered = wk.F(lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0);
         composer.k0(remembered);
      }

      ComposeState resumed = (SnapshotMutableState)remembered;
      Object rememberedScale = composer.P();
      if (rememberedScale == empty) {
         // Read once, on the first composition; the default of 1.0 applies when the setting is
         // absent. A scale of 0 means the system has animations turned off, which makes this
         // method return false.
         float systemScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
         MutableFloatState scaleState = (MutableFloatState)wk.F(systemScale);
         composer.k0(scaleState);
         rememberedScale = scaleState;
      }

      MutableFloatState durationScale = (MutableFloatState)rememberedScale;
      // The DelegatedLambda is rebuilt whenever the resumed state, the owner or the context
      // changes, so it always holds the current instances.
      boolean inputsChanged = composer.g(resumed) | composer.i(lifecycleOwner) | composer.i(context);
      Object rememberedEffect = composer.P();
      if (inputsChanged || rememberedEffect == empty) {
         rememberedEffect = new DelegatedLambda(lifecycleOwner, context, resumed, durationScale, 13);
         composer.k0(rememberedEffect);
      }

      // The effect is keyed on the lifecycle owner and context and receives the rebuilt callback.
      ComposeEffectHelpers.b(lifecycleOwner, context, (Function1)rememberedEffect, composer);
      boolean isResumed = (Boolean)resumed.getValue();
      float currentScale = durationScale.g();
      // Animate only while resumed and animations are not switched off
      return isResumed && currentScale > 0.0F;
   }

   /**
    * Looks up key in a per-language JSON section of a StringBundle that is remembered per Context.
    * An unknown key yields the common.unavailable text.
    */
   public static final String localizedString(String key, AppLanguage language, Composer composer) {
      try {
         Context context = (Context)composer.k(xk.b);
         boolean contextChanged = composer.g(context);
         Object remembered = composer.P();
         if (contextChanged || remembered == ComposerCompanion.a) {
            remembered = new StringBundle(context);
            composer.k0(remembered);
         }

         StringBundle bundle = (StringBundle)remembered;
         // The section name is chosen by whether language is AppLanguage.EN.
         JSONObject strings = bundle.root.getJSONObject(language == AppLanguage.EN ? "" : "");
         // The fallback is evaluated on every call, so the section must contain
         // common.unavailable. Otherwise getString throws a JSONException, which the catch below
         // rethrows unchecked.
         return strings.optString(key, strings.getString("common.unavailable"));
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
