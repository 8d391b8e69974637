package app.braze.dispatch;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.message.sheet.DefaultPanel;
import app.message.sheet.PanelComposables;

import android.os.StatFs;

import cache.BoundedDiskCache;

import com.braze.push.NotificationTrampolineActivity;
import com.braze.push.support.HtmlUtils;
import com.braze.ui.support.ViewUtils;
import com.braze.ui.support.WebViewUtilsKt;

import fr.rallelix.mcdplus.data.gamecenter.loyalty.GameTokenPacksDto;
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionErrorCodeDto;
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionRequestDto;
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionRequestSourceDto;
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionResultDto;
import fr.rallelix.mcdplus.data.gamecenter.player.PlayerProfileDto;
import fr.rallelix.mcdplus.ui.search.SearchView;

import app.onboarding.OnboardingScreenKt;

import okio.Path;
import okio.FileSystem;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import theme.ScaleDefaults;

/**
 * Mixed supplier covering notification, view, serializer, cache and UI defaults. Many selectors
 * simply return Unit with no side effect.
 */
public final class UiMiscSupplierThunk implements Function0 {
  public final int selector;

  public UiMiscSupplierThunk(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return NotificationTrampolineActivity.f();
      case 1:
        return NotificationTrampolineActivity.e();
      case 2:
        return NotificationTrampolineActivity.b();
      case 3:
        return ViewUtils.c();
      case 4:
        return ViewUtils.d();
      case 5:
        return ViewUtils.h();
      case 6:
        return ViewUtils.e();
      case 7:
        return ViewUtils.g();
      case 8:
        return WebViewUtilsKt.a();
      case 9:
        return GameTokenPacksDto.childSerializers();
      case 10:
        return TokenConversionErrorCodeDto.childSerializers();
      case 11:
        return TokenConversionRequestDto.childSerializers();
      case 12:
        return TokenConversionRequestSourceDto.childSerializers();
      case 13:
        return TokenConversionResultDto.childSerializers();
      case 14:
        // Cases 14 to 16 and the later plain Unit cases do nothing beyond returning Unit.
        return Unit.INSTANCE;
      case 15:
        return Unit.INSTANCE;
      case 16:
        return Unit.INSTANCE;
      case 17:
        {
          // reading the field makes sure the owning class is initialised
          float baseScale = ScaleDefaults.baseScale;
          // The read value is discarded, so the result is always 1.0f whatever baseScale holds.
          return 1.0f;
        }
      case 18:
        {
          FileSystem storage = FileSystem.SYSTEM;
          EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
          // The cache sits in a fixed subdirectory of the default storage directory.
          Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
          // The 10 MiB fallback is used unchanged if any step in the try block throws.
          long maxSize = 10485760L;
          try {
            File file = directory.toFile();
            // The result of mkdir is ignored. If the directory is still missing, StatFs throws and
            // the fallback size stays.
            file.mkdir();
            String absolutePath = file.getAbsolutePath();
            StatFs fs = new StatFs(absolutePath);
            // For example, a 64 GiB volume gives about 1.28 GiB, clamped to 250 MiB, and a 256 MiB
            // volume gives about 5 MiB, raised to 10 MiB.
            long blockCountLong = fs.getBlockCountLong();
            // 2% of the volume, kept between 10 MiB and 250 MiB
            maxSize = RangesKt.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L,
                262144000L);
          } catch (Exception e) {}
          // The cache is built whether sizing succeeded or not, so it is never left without a
          // bound.
          return new BoundedDiskCache(maxSize, context, storage, directory);
        }
      case 19:
        return Unit.INSTANCE;
      case 20:
        return HtmlUtils.a();
      case 21:
        {
          // reading the field makes sure the owning class is initialised
          int stability = SearchView.stability;
          // The result is Unit whatever value stability holds.
          return Unit.INSTANCE;
        }
      case 22:
        return Unit.INSTANCE;
      case 23:
        return Unit.INSTANCE;
      case 24:
        return PlayerProfileDto.childSerializers();
      case 25:
        {
          // reading the field makes sure the owning class is initialised
          StaticProvidableCompositionLocal localPanel = PanelComposables.localPanel;
          // The result is always the default panel, independent of localPanel.
          return DefaultPanel.INSTANCE;
        }
      case 26:
        return Unit.INSTANCE;
      case 27:
        return Unit.INSTANCE;
      case 28:
        // The size is read at invoke time, not at construction, and returned boxed.
        return OnboardingScreenKt.newsItems.size();
      default:
        return Unit.INSTANCE;
    }
  }
}
