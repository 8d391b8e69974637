/*
 * Puts many unrelated interface implementations in one class whose only instance state is the int
 * type, which only get() reads. The static instances with types 9 to 16 act as typed flag readers.
 * The other methods return fixed values or fresh empty lists, log profile-installer results and
 * feature-check failures, summarise list preferences, wrap named component registrations, and
 * build a gtm/android request URL from a PolymorphicBuilder through encodeUrlComponent. None of
 * the shown methods writes a field.
 */
package app.loyalty;

import app.ui2.ProductPriceRow;

import android.text.TextUtils;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.h7;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.firebase.components.ComponentRegistrar;
import com.md.mcdonalds.gomcdo.R;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.util.FlagDefinitions;
import app.feature2.FlagSupplier;
import app.task.ValueProducer;
import app.dispatch5.RegistrarProcessor;
import app.dispatch5.RegisteredComponent;
import app.di.StringFormatter;
import app.lazy.content.PolymorphicBuilder;
import tagmanager.Conversions;
import decimal.NumericFactory;
import decimal.Scalar;
import decimal.Interval;
import callbacks.BrazeCallback;
import db.FileCheck;
import diagnostics.DiagnosticsCallback;
import preferences.SummaryProvider;
import tasks.FailureListener;
import loading.LoaderFactory;
import loading.LoadPath;
import loading.LoaderRegistry;
import loading.UrlModel;
import loading.WrappedLoader;
import progress.FrameSource;
import frames.Frame;

public final class FeatureHelper
        implements FileCheck,
        DiagnosticsCallback,
        ValueProducer,
        FlagSupplier,
        SummaryProvider,
        FailureListener,
        NumericFactory,
        LoaderFactory,
        RegistrarProcessor,
        FrameSource {

    /**
     * Each shared instance fixes the type that get() switches on. Types 9 to 14 read boolean, int,
     * long, int, int and String values; 15 and 16 read booleans, and 16 falls to the default
     * branch.
     */
    public static final FeatureHelper booleanFlagProvider = new FeatureHelper(9);
    public static final FeatureHelper intFlagProvider = new FeatureHelper(10);

    public static final FeatureHelper longFlagProvider = new FeatureHelper(11);

    public static final FeatureHelper secondIntFlagProvider = new FeatureHelper(12);
    public static final FeatureHelper thirdIntFlagProvider = new FeatureHelper(13);
    public static final FeatureHelper stringFlagProvider = new FeatureHelper(14);
    public static final FeatureHelper secondBooleanFlagProvider = new FeatureHelper(15);
    public static final FeatureHelper thirdBooleanFlagProvider = new FeatureHelper(16);

    // Selects which flag get() returns
    public final int type;
    /**
     * The type is not range-checked, so an instance built with any value outside 9 to 15 behaves
     * like type 16 in get().
     */
    public FeatureHelper(int i) {
        this.type = i;
    }
    public static FeatureHelper sInstance;

    /**
     * When params.flag is set, the stored query is used as is. Otherwise the query is built from
     * key (default "id"), id and version, where a blank version becomes -1; version must be
     * non-null because it is trimmed unconditionally. For key null, id "GTM-1" and version "  ",
     * the URL ends in ?id=GTM-1&pv=-1&rv=5.0.
     */
    public static String buildGtmUrl(PolymorphicBuilder params) {
        String query;

        if (params.flag) {
            query = (String) params.query;
        } else {
            String rawPv = ((String) params.version).trim();
            String pv = !rawPv.isEmpty() ? rawPv.trim() : "-1";
            StringBuilder sb = new StringBuilder();
            String prefix = (String) params.key;

            if (prefix != null) {
                sb.append(prefix);
            } else {
                sb.append("id");
            }

            sb.append("=");
            // Only id and version are percent-encoded; the key prefix is appended raw.
            sb.append(encodeUrlComponent((String) params.id));
            sb.append("&pv=");
            sb.append(encodeUrlComponent(pv));
            sb.append("&rv=5.0");

            if (params.flag) {
                sb.append("&gtm_debug=x");
            }

            query = sb.toString();
        }

        return StringFormatter.concat("https://www.google-analytics.com/gtm/android?", query);
    }

    /**
     * URLEncoder uses form encoding, which turns spaces into plus signs, so each one is rewritten
     * to %20. A literal plus in the input was already encoded as %2B and is left untouched, so "a
     * b+c" becomes "a%20b%2Bc". If UTF-8 encoding fails, the value is logged and an empty string
     * is returned.
     */
    public static final String encodeUrlComponent(String value) {
        try {
            String encoded = URLEncoder.encode(value, "UTF-8");
            return encoded.replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            Conversions.log("Cannot encode the string: " + value);
            return "";
        }
    }

    @Override
    public boolean check(Object data, File file, File file2) {
        // Accepts every pair of files without inspecting them or the data.
        return true;
    }

    @Override
    public List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList result = new ArrayList();

        for (RegisteredComponent component : (List<RegisteredComponent>) componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                BrazeCallback deferredRegistrar = new BrazeCallback(11, str, component);
                component =
                        new RegisteredComponent(
                                str,
                                component.providedTypes,
                                component.dependencies,
                                component.instantiation,
                                component.type,
                                deferredRegistrar,
                                component.publishedEvents);
            }
            result.add(component);
        }
        return result;
    }

    @Override
    public Object produce() {
        // Returns a fresh empty ArrayList on every call, so no two callers share one instance.
        return new ArrayList();
    }

    @Override
    public Scalar zero() {
        return Interval.ZERO;
    }

    @Override
    public Number toNumber(Number number) {
        return ProductPriceRow.toDecimalValue(number);
    }

    @Override
    public boolean isCacheable(float f10) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Frame currentFrame() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * When the selected entry is null or empty, falls back to the not_set string, resolved through
     * the preference's a; otherwise returns the entry text itself.
     */
    @Override
    public CharSequence summaryOf(Preference preference) {
        ListPreference list = (ListPreference) preference;
        CharSequence entry = list.getEntry();
        if (TextUtils.isEmpty(entry)) {
            return list.a.getString(R.string.not_set);
        } else {
            return entry;
        }
    }

    @Override
    public boolean isChanged(float f10) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Scalar fromNumber(Number number) {
        return ProductPriceRow.toDecimalValue(number);
    }

    @Override
    public Number doubleToNumber(double d) {
        return new Interval(d);
    }

    /**
     * Together with startProgress, fixes the progress range at 0 to 1.
     */
    @Override
    public float endProgress() {
        return 1.0f;
    }

    @Override
    public float startProgress() {
        return 0.0f;
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int code, Object data) {
        String msg = "";

        switch (code) {
            case 1 -> msg = "RESULT_INSTALL_SUCCESS";
            case 2 -> msg = "RESULT_ALREADY_INSTALLED";
            case 3 -> msg = "RESULT_UNSUPPORTED_ART_VERSION";
            case 4 -> msg = "RESULT_NOT_WRITABLE";
            case 5 -> msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6 -> msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7 -> msg = "RESULT_IO_EXCEPTION";
            case 8 -> msg = "RESULT_PARSE_EXCEPTION";
            case 10 -> msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11 -> msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", msg, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", msg);
        }
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    @Override
    public Scalar one() {
        return Interval.ONE;
    }

    @Override
    public Scalar fromDouble(double d) {
        return new Interval(d);
    }

    @Override
    public LoadPath build(LoaderRegistry registry) {
        // Reuses the registry's UrlModel-to-InputStream loader and wraps it with the argument 1.
        return new WrappedLoader(registry.build(UrlModel.class, InputStream.class), 1);
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 9: {
                m7_2 flag = (m7_2) l7_2.b.a.a;
                boolean value = (Boolean) n7_2.b.b();
                // new Boolean creates a fresh box on each call, unlike the Boolean.valueOf used by
                // branch 15 and the default branch.
                return new Boolean(value);
            }
            case 10: {
                List flags = FlagDefinitions.all;
                f7_2.b.get();
                return (int) ((Long) h7.r.b()).longValue();
            }
            case 11: {
                List flags = FlagDefinitions.all;
                f7_2.b.get();
                Long result = (Long) h7.Q.b();
                return Long.valueOf(result.longValue());
            }
            case 12: {
                List flags = FlagDefinitions.all;
                f7_2.b.get();
                return (int) ((Long) h7.s0.b()).longValue();
            }
            case 13: {
                List flags = FlagDefinitions.all;
                f7_2.b.get();
                return (int) ((Long) h7.u.b()).longValue();
            }
            case 14: {
                List flags = FlagDefinitions.all;
                f7_2.b.get();
                return (String) h7.b0.b();
            }
            case 15: {
                List flags = FlagDefinitions.all;
                r9_2 flag = (r9_2) q9_2.b.a.a;
                Boolean raw = (Boolean) s9_2.a.b();
                return Boolean.valueOf(raw.booleanValue());
            }
            default: {
                List flags = FlagDefinitions.all;
                p7_2 flag = (p7_2) o7_2.b.a.a;
                Boolean safe = (Boolean) q7_2.a.b();
                return Boolean.valueOf(safe.booleanValue());
            }
        }
    }
}
