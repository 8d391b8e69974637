// Left out of the build (build/left-out.txt): the first commit's lines that the built UiMiscSupplierThunk.java no
// longer holds (92 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of UiMiscSupplierThunk.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// d782039a, 1e3bd0a2, 59c5db86, 83c8b806.
// What was dropped, and the proof: app.braze.dispatch.UiMiscSupplierThunk is an R8-merged class; only kinds 14 and
// 21 are created in the project. Library code created nowhere: 0-2 Braze NotificationTrampolineActivity statics,
// 3-7 Braze ViewUtils statics, 8 Braze WebViewUtilsKt, 20 Braze HtmlUtils, 9-13 and 24 kotlinx-serialization child
// serializers of the game-center DTOs, 17 Compose's scale default, 18 Coil 3's disk cache builder. App kinds
// created nowhere: 25 (PanelComposables.localPanel's default; app.message.sheet.DefaultPanel exists nowhere) and 28
// (OnboardingScreenKt.newsItems.size). Kind 21's read of SearchView.stability (a compiler class-stability field
// that SearchView doesn't have) is gone.
package app.braze.dispatch;
import app.compose.screens.a4_2;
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
import io.bytes.FilePath;
import io.bytes.Storage;
import io.bytes.StorageDefaults;
import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import theme.ScaleDefaults;
public final class UiMiscSupplierThunk implements Function0 {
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
      case 17:
        {
          // reading the field makes sure the owning class is initialised
          float baseScale = ScaleDefaults.baseScale;
          // The read value is discarded, so the result is always 1.0f whatever baseScale holds.
          return 1.0f;
        }
      case 18:
        {
          Storage storage = StorageDefaults.defaultStorage;
          EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
          // The cache sits in a fixed subdirectory of the default storage directory.
          FilePath directory = StorageDefaults.defaultDirectory.resolve("coil3_disk_cache");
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
      case 20:
        return HtmlUtils.a();
      case 21:
        {
          // reading the field makes sure the owning class is initialised
          int stability = SearchView.stability;
          // The result is Unit whatever value stability holds.
        }
      case 24:
        return PlayerProfileDto.childSerializers();
      case 25:
        {
          // reading the field makes sure the owning class is initialised
          a4_2 localPanel = PanelComposables.localPanel;
          // The result is always the default panel, independent of localPanel.
          return DefaultPanel.INSTANCE;
        }
      case 28:
        // The size is read at invoke time, not at construction, and returned boxed.
        return OnboardingScreenKt.newsItems.size();
    }
  }
}
