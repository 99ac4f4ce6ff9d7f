package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.za.backgroundchanger.photoeditor.R;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.kz0;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import javax.crypto.SecretKey;

import app.core.m0_2;
import app.core.y0_2;
import app.core.y_2;

import n.h4_2;

import p6.c4_2;
import p6.c7_2;
import p6.j4_2;
import p6.o4_2;
import p6.q6_2;
import p6.r4_2;
import p6.x4_2;

/**
 * One object serves many unrelated callback and provider interfaces, and each method treats target
 * as the type its role needs. Calling a method on an instance built for a different role fails
 * with a ClassCastException.
 */
public class ResourceHelper implements ActionBarDrawerToggle.Delegate, MenuBuilder.Callback, AccessibilityViewCommand, ByteArrayLoader.Converter, ModelLoaderFactory, Encoder, DataRewinder, BaseGmsClient.ConnectionProgressReportCallbacks, OnApplyWindowInsetsListener, j7.g_2, b8.c_2, eb.f_2 {
	// Selects which of the combined roles this instance serves.
	public final int kind;
	/**
	 * Set by the constructors. The no-argument constructors and the int constructor choose its
	 * type from kind, and the Object constructor leaves it null.
	 */
	public Object target;

	public ResourceHelper(Object o) {
		this.kind = 23;
	}

	// Picks the candidate closest to the requested weight, preferring a matching italic flag.
	public static Object selectBestMatch(Object[] candidates, int style, i0.q_2 styleReader) {
		// Style bit 1 asks for weight 700 instead of 400, and bit 2 asks for italic.
		int targetWeight = (style & 1) == 0 ? 400 : 700;
		boolean italic = (style & 2) != 0;
		Object best = null;
		int bestScore = Integer.MAX_VALUE;
		for (Object candidate : candidates) {
			// The weight distance is doubled, so any weight difference costs at least 2 and
			// outranks an italic mismatch, which costs 1. For a target of 700 italic, weight 600
			// upright scores 201 and weight 700 upright scores 1.
			int score = (Math.abs(styleReader.n(candidate) - targetWeight) * 2) + (styleReader.p(candidate) == italic ? 0 : 1);
			// The strict comparison keeps the earliest candidate on ties. An empty array returns
			// null.
			if (best == null || bestScore > score) {
				best = candidate;
				bestScore = score;
			}
		}
		return best;
	}

	public FontsContractCompat.FontInfo selectFont(int style, FontsContractCompat.FontInfo[] fontFiles) {
		return (FontsContractCompat.FontInfo) selectBestMatch(fontFiles, style, new y_2(this, 3));
	}

	public AccessibilityNodeInfoCompat getDefaultInfo(int resId) {
		return null;
	}

	public final FontRequest newFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
		String authority = providerInfo.authority;
		String packageName = providerInfo.packageName;
		// Every signature is copied to bytes and wrapped as one single set, so the request carries
		// one set of certificates.
		Signature[] signatures = ((s7.e_2) this.target).u(packageManager, packageName);
		ArrayList arrayList = new ArrayList();
		for (Signature signature : signatures) {
			arrayList.add(signature.toByteArray());
		}
		List singletonList = Collections.singletonList(arrayList);
		FontRequest fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", singletonList);
		return fontRequest;
	}

	public final synchronized boolean isPrefsEmpty() {
		return ((SharedPreferences) this.target).getAll().isEmpty();
	}

	public final q3.b_2 obtainBuffer() {
		// The queue itself is the lock, so obtain and recycle never interleave.
		synchronized (this.target) {
			q3.b_2 buffer = (q3.b_2) ((Queue) this.target).poll();
			if (buffer != null) {
				return buffer;
			}
			return new q3.b_2();
		}
	}

	public final void recycleBuffer(q3.b_2 byteBuffer) {
		synchronized (this.target) {
			// The pool keeps at most 10 buffers, and any extra is dropped.
			if (((Queue) this.target).size() < 10) {
				((Queue) this.target).offer(byteBuffer);
			}
		}
	}

	public final void handleUncaughtException(i2.m_2 settingsProvider, Thread thread, Throwable throwable) {
		y8.n_2 crashHandler = (y8.n_2) this.target;
		// The handler's lock is held while the crash task runs, so concurrent uncaught exceptions
		// are processed one at a time.
		synchronized (crashHandler) {
			String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
			if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
				Log.d("FirebaseCrashlytics", message, null);
			}
			long currentTimeMillis = System.currentTimeMillis();
			Task task = crashHandler.e.m(new y8.k_2(crashHandler, currentTimeMillis, throwable, thread, settingsProvider));
			try {
				// A timeout or any other failure is only logged, so crash handling never throws
				// back into the dying thread.
				y8.y_2.a(task);
			} catch (TimeoutException e) {
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
			} catch (Exception e) {
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
			}
		}
	}

	public boolean onRequestResult(int requestCode, int requestPlayMode, Bundle bundle) {
		return false;
	}

	public final void setAnimated(Boolean enable) {
		((v9.j_2) this.target).j = enable;
	}

	public final void setAutoDismiss(Boolean enable) {
		((v9.j_2) this.target).k = enable;
	}

	public final void setBackgroundEnabled(Boolean enable) {
		((v9.j_2) this.target).i = enable;
	}

	public final void setMaxHeight(Integer maxLines) {
		((v9.j_2) this.target).c = maxLines;
	}

	public final void setMaxWidth(Integer minLines) {
		((v9.j_2) this.target).d = minLines;
	}

	public final void setWidthWeight(Float scaleFactor) {
		((v9.j_2) this.target).a = scaleFactor;
	}

	public final void setHeightWeight(Float scaleFactor) {
		((v9.j_2) this.target).b = scaleFactor;
	}

	public final void setWindowFlags(Integer maxRadius) {
		((v9.j_2) this.target).f = maxRadius;
	}

	public final void setGravity(Integer maxRadius) {
		((v9.j_2) this.target).e = maxRadius;
	}

	public final void setWindowHeight(Integer maxRadius) {
		((v9.j_2) this.target).h = maxRadius;
	}

	public final void setWindowWidth(Integer maxRadius) {
		((v9.j_2) this.target).g = maxRadius;
	}

	public final h4_2 buildComponent() {
		l.a_2 module = (l.a_2) this.target;
		// Fails fast, because every provider below depends on the module.
		if (module == null) {
			throw new IllegalStateException(String.valueOf(l.a_2.class.getCanonicalName()).concat(" must be set"));
		}
		// The order matters: d reads b and c, f reads d, e and b, and g reads f. Each field must
		// be assigned before a later provider reads it.
		h4_2 component = new h4_2();
		component.a = component;
		a8.e_2 moduleProvider = (a8.e_2) (component.b = new a8.e_2(module));
		b8.c_2 contextProvider = (b8.c_2) (component.c = b8.b_2.a(new ResourceHelper(moduleProvider, 24)));
		component.d = b8.b_2.a(new c7_2((b8.c_2) component.b, contextProvider, 6));
		b8.c_2 secondProvider = (b8.c_2) (component.e = b8.b_2.a(new r2.f_2((b8.c_2) component.b, 29)));
		b8.c_2 thirdProvider = (b8.c_2) (component.f = b8.b_2.a(new l6.d_2((b8.c_2) component.d, secondProvider, (b8.c_2) component.b, 6)));
		component.g = b8.b_2.a(new u8.c_2(thirdProvider, 25));
		return component;
	}

	public final void checkForegroundStart() {
		((q6_2) this.target).w();
		j4_2 sessionPrefs = ((q6_2) this.target).u();
		((c6.b_2) ((q6_2) this.target).d()).getClass();
		// The flag is raised before the foreground check, and startSession clears it again.
		if (sessionPrefs.B(System.currentTimeMillis())) {
			((q6_2) this.target).u().n.a(true);
			ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			// A session starts here only while the app is in the foreground.
			if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				((q6_2) this.target).i().o.e("Detected application was in foreground");
				((c6.b_2) ((q6_2) this.target).d()).getClass();
				startSession(System.currentTimeMillis());
			}
		}
	}

	public final void logEvent(int level, String value, List values, boolean isFirstEvent, boolean isLastEvent) {
		c4_2 logger;
		int[] levelMapping = r4_2.a;
		// Level 0 has no slot in the mapping and throws a NullPointerException. Other levels index
		// the mapping at level minus 1.
		if (level == 0) {
			throw null;
		}
		switch (levelMapping[level - 1]) {
			case 1:
				logger = ((o4_2) this.target).i().n;
				break;
			case 2:
				if (isFirstEvent) {
					logger = ((o4_2) this.target).i().h;
					break;
				} else if (!isLastEvent) {
					logger = ((o4_2) this.target).i().i;
					break;
				} else {
					logger = ((o4_2) this.target).i().g;
					break;
				}
			case 3:
				if (isFirstEvent) {
					logger = ((o4_2) this.target).i().k;
					break;
				} else if (!isLastEvent) {
					logger = ((o4_2) this.target).i().l;
					break;
				} else {
					logger = ((o4_2) this.target).i().j;
					break;
				}
			case 4:
				logger = ((o4_2) this.target).i().o;
				break;
			default:
				logger = ((o4_2) this.target).i().m;
				break;
		}
		// Only 1, 2 or 3 arguments are passed through. Any other count, including an empty list,
		// logs just the message and drops the arguments.
		int size = values.size();
		if (size != 1) {
			if (size != 2) {
				if (size != 3) {
					logger.e(value);
					return;
				} else {
					logger.d(values.get(0), value, values.get(1), values.get(2));
					return;
				}
			}
			logger.b(values.get(0), values.get(1), value);
			return;
		}
		logger.c(values.get(0), value);
	}

	public final void onSessionUpdate(long updateTimeSec, boolean flag) {
		((q6_2) this.target).w();
		((q6_2) this.target).G();
		// The flag raised here is checked again below, after the update time has been stored, so a
		// new session starts in the same call.
		if (((q6_2) this.target).u().B(updateTimeSec)) {
			((q6_2) this.target).u().n.a(true);
			ma_2.a();
			if (((q6_2) this.target).r().H(null, p6.v_2.q0)) {
				((q6_2) this.target).x().I();
			}
		}
		((q6_2) this.target).u().r.a(updateTimeSec);
		if (((q6_2) this.target).u().n.b()) {
			startSession(updateTimeSec);
		}
	}

	public final void onOverlayEvent(kz0 event) {
		i3.b_2 overlay = (i3.b_2) this.target;
		overlay.getClass();
		String value = event.b;
		// The event string is stored only when it is non-empty and the fh.X9 flag reads false.
		if (!TextUtils.isEmpty(value)) {
			ah overlayFlag = fh.X9;
			if (!((Boolean) i5.q_2.d.c.a(overlayFlag)).booleanValue()) {
				overlay.a = value;
			}
		}
		int code = event.a;
		// Code 8157 resets the overlay state. 8154 and any code not listed are ignored.
		if (code != 8157) {
			switch (code) {
				case 8152:
					overlay.i("onLMDOverlayOpened", new HashMap());
					return;
				case 8153:
					overlay.i("onLMDOverlayClicked", new HashMap());
					return;
				case 8154:
					return;
				case 8155:
					overlay.i("onLMDOverlayClose", new HashMap());
					return;
				default:
					switch (code) {
						case 8160:
						case 8161:
						case 8162:
							// Codes 8160 to 8162 report a failed open, with the numeric code as
							// the error value.
							HashMap errorParams = new HashMap();
							errorParams.put("error", String.valueOf(code));
							overlay.i("onLMDOverlayFailedToOpen", errorParams);
							return;
						default:
							return;
					}
			}
		} else {
			overlay.a = null;
			overlay.b = null;
			overlay.c = false;
		}
	}

	public final void startSession(long timeMillis) {
		((q6_2) this.target).w();
		// When g() is false, nothing is recorded, neither the time nor the session id.
		if (!((x4_2) ((q6_2) this.target).b).g()) {
			return;
		}
		((q6_2) this.target).u().r.a(timeMillis);
		c6.b_2 clock = (c6.b_2) ((q6_2) this.target).d();
		clock.getClass();
		Long elapsed = Long.valueOf(SystemClock.elapsedRealtime());
		((q6_2) this.target).i().o.c(elapsed, "Session started, time");
		// The session id is the start time in whole seconds, so 12345678 ms gives 12345.
		Long sessionId = Long.valueOf(timeMillis / 1000);
		((q6_2) this.target).z().P("auto", "_sid", sessionId, timeMillis);
		((q6_2) this.target).u().s.a(sessionId.longValue());
		((q6_2) this.target).u().n.a(false);
		Bundle bundle = new Bundle();
		bundle.putLong("_sid", sessionId.longValue());
		((q6_2) this.target).z().G(timeMillis, bundle, "auto", "_s");
		String storedValue = ((q6_2) this.target).u().x.k();
		// The _ssr event is logged only when a stored value exists.
		if (!TextUtils.isEmpty(storedValue)) {
			Bundle bundle2 = new Bundle();
			bundle2.putString("_ffr", storedValue);
			((q6_2) this.target).z().G(timeMillis, bundle2, "auto", "_ssr");
		}
	}

	@Override
	public final String a(String encoded, String fallback) {
		Object key = this.target;
		// With no key, the input is returned unchanged. Decoding or decryption failures yield the
		// fallback instead of throwing.
		if (((SecretKey) key) == null) {
			return encoded;
		}
		try {
			return new String(af.z_2.c((SecretKey) key, eb.a_2.a(encoded)), "UTF-8");
		} catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
			return fallback;
		}
	}

	@Override
	public final Object b_4() {
		Context context = ((a8.e_2) (b8.c_2) this.target).a.a;
		// The provider contract forbids a null result, so a missing context fails here.
		if (context != null) {
			return new a8.k_2(context);
		}
		throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final void cleanup() {
	}

	@Override
	public final void teardown() {
	}

	@Override
	public final Object rewindAndGet() {
		((Buffer) (ByteBuffer) this.target).position(0);
		return (ByteBuffer) this.target;
	}

	@Override
	public final int e() {
		return ((ExtendedFloatingActionButton) this.target).getPaddingEnd();
	}

	@Override
	public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
		ViewPager2 viewPager = (ViewPager2) view;
		g2.k_2 pagerOwner = (g2.k_2) this.target;
		int currentItem = viewPager.getCurrentItem();
		int nextItem = currentItem + 1;
		ViewPager2 ownerPager = pagerOwner.f;
		// The page advances by one only when user input is enabled. The method reports the
		// action as handled in either case.
		if (ownerPager.isUserInputEnabled()) {
			ownerPager.setCurrentItem(nextItem, true);
		}
		return true;
	}

	@Override
	public final boolean isNavigationVisible() {
		m0_2 delegate = (m0_2) this.target;
		delegate.C();
		ActionBar actionBar = delegate.o;
		// True only when an action bar exists and shows home as up.
		return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	@Override
	public final int getHeight() {
		return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
	}

	@Override
	public final ViewGroup.LayoutParams getLayoutParams() {
		return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public final int getWidth() {
		// The measured width minus the collapsed padding on both sides, plus the start and end padding.
		int measuredWidth = ((ExtendedFloatingActionButton) this.target).getMeasuredWidth() - (Math.min(((ExtendedFloatingActionButton) this.target).getPaddingStart(), ((ExtendedFloatingActionButton) this.target).getPaddingEnd()) * 2);
		Object button = this.target;
		return measuredWidth + ((ExtendedFloatingActionButton) button).getPaddingStart() + ((ExtendedFloatingActionButton) button).getPaddingEnd();
	}

	@Override
	public final void onMenuModeChange(MenuBuilder menu) {
		switch (this.kind) {
			case 1:
				if (((y0_2) this.target).g.isOverflowMenuShowing()) {
					((y0_2) this.target).h.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
				} else {
					// If onPreparePanel returns false, onMenuOpened is not called.
					if (!((y0_2) this.target).h.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
						return;
					}
					((y0_2) this.target).h.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
				}
				return;
			default:
				// The Toolbar's own menu callback is not reachable from outside the Toolbar.
				return;
		}
	}

	@Override
	public final Context getActionBarThemedContext() {
		return ((m0_2) this.target).y();
	}

	@Override
	public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
		int currentKind = this.kind;
		// Kind 1 never handles the item and always returns false.
		boolean handled = false;
		switch (currentKind) {
			case 1:
				break;
			default: {
				break;
			}
		}
		return handled;
	}

	@Override
	public final void setActionBarUpIndicator(Drawable indicator, int descriptionRes) {
		m0_2 delegate = (m0_2) this.target;
		delegate.C();
		ActionBar actionBar = delegate.o;
		if (actionBar != null) {
			actionBar.setHomeAsUpIndicator(indicator);
			actionBar.setHomeActionContentDescription(descriptionRes);
		}
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		// The served BottomSheetDialog (Material 1.2.1) has no edge-to-edge callback to refresh.
		return insets;
	}

	@Override
	public final int m() {
		return ((ExtendedFloatingActionButton) this.target).getPaddingStart();
	}

	@Override
	public final void onReportServiceBinding(ConnectionResult result) {
		// BaseGmsClient keeps its scopes and its connection-failed listener to itself, so the result
		// is not handed on from here.
	}

	@Override
	public final Object convert(byte[] bytes) {
		return ByteBuffer.wrap(bytes);
	}

	@Override
	public final Drawable getThemeUpIndicator() {
		Context context = getActionBarThemedContext();
		int[] attrs = {R.attr.homeAsUpIndicator};
		TintTypedArray styledAttributes = TintTypedArray.obtainStyledAttributes(context, null, attrs);
		Drawable drawable = styledAttributes.getDrawable(0);
		styledAttributes.recycle();
		return drawable;
	}

	@Override
	public final void setActionBarDescription(int descriptionRes) {
		m0_2 delegate = (m0_2) this.target;
		delegate.C();
		ActionBar actionBar = delegate.o;
		if (actionBar != null) {
			actionBar.setHomeActionContentDescription(descriptionRes);
		}
	}

	public AccessibilityNodeInfoCompat getFallbackFont(int id) {
		return null;
	}

	@Override
	public final boolean encode(Object data, File file, Options options) {
		InputStream inputStream = (InputStream) data;
		// The 64 KiB buffer is borrowed from the pool and returned in the finally block on every
		// path.
		byte[] buffer = (byte[]) ((ArrayPool) this.target).get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);
		boolean success = false;
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1) {
					break;
				}
				outputStream.write(buffer, 0, read);
			}
			// Success is reported only after close succeeds, so write errors caught at close also
			// count as failure. The second close in the finally block ignores its own errors.
			outputStream.close();
			success = true;
		} catch (IOException e) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
			}
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {
				}
			}
			((ArrayPool) this.target).put(buffer);
		}
		return success;
	}

	@Override
	public final Class getDataClass() {
		return ByteBuffer.class;
	}

	@Override
	public final ModelLoader build(MultiModelLoaderFactory factory) {
		return new ResourceLoader((Resources) this.target, factory.build(Uri.class, AssetFileDescriptor.class));
	}

	public Typeface createTypefaceFromFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
		FontResourcesParserCompat.FontFileResourceEntry entry = (FontResourcesParserCompat.FontFileResourceEntry) selectBestMatch(family.getEntries(), style, new u8.c_2(this, 5));
		if (entry == null) {
			return null;
		}
		int resourceId = entry.getResourceId();
		String fileName = entry.getFileName();
		// Creates the typeface and puts it in TypefaceCompat's cache.
		Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, resourceId, fileName, style);
		// A zero handle means it could not be read, and the family is not recorded.
		long nativeInstance = 0;
		if (typeface != null) {
			try {
				Field declaredField = Typeface.class.getDeclaredField("native_instance");
				declaredField.setAccessible(true);
				nativeInstance = ((Number) declaredField.get(typeface)).longValue();
			} catch (IllegalAccessException e) {
				Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
			} catch (NoSuchFieldException e) {
				Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
			}
		}
		if (nativeInstance != 0) {
			((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), family);
		}
		return typeface;
	}

	public Typeface createTypefaceFromUris(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
		// An empty array yields null before any selection.
		if (fonts.length < 1) {
			return null;
		}
		FontsContractCompat.FontInfo selectedFont = selectFont(style, fonts);
		InputStream inputStream = null;
		try {
			inputStream = context.getContentResolver().openInputStream(selectedFont.getUri());
			return createTypefaceFromStream(context, inputStream);
		} catch (IOException e) {
			return null;
		} finally {
			// The stream is closed on every path, including when opening it failed and it is still
			// null.
			TypefaceCompatUtil.closeQuietly(inputStream);
		}
	}

	public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
		File tempFile = TypefaceCompatUtil.getTempFile(context);
		if (tempFile == null) {
			return null;
		}
		try {
			if (!TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
				return null;
			}
			return Typeface.createFromFile(tempFile.getPath());
		} catch (RuntimeException e) {
			return null;
		} finally {
			// The temporary file is deleted on every path, whether the typeface was created or
			// not.
			tempFile.delete();
		}
	}

	public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String fileName, int style) {
		File tempFile = TypefaceCompatUtil.getTempFile(context);
		if (tempFile == null) {
			return null;
		}
		try {
			if (!TypefaceCompatUtil.copyToFile(tempFile, resources, resourceId)) {
				return null;
			}
			return Typeface.createFromFile(tempFile.getPath());
		} catch (RuntimeException e) {
			return null;
		} finally {
			tempFile.delete();
		}
	}

	public final synchronized void clearPrefs() {
		((SharedPreferences) this.target).edit().clear().commit();
	}

	public ResourceHelper(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public ResourceHelper(String first, String second, String third, String fourth) throws NoSuchAlgorithmException, InvalidKeySpecException {
		this.kind = 29;
		this.target = af.z_2.a(eb.a_2.a(first), eb.a_2.a(second), eb.a_2.a(third), eb.a_2.a(fourth), 5000);
	}

	public ResourceHelper(h4_2 component) {
		this.kind = 25;
		this.target = component;
	}

	public ResourceHelper(int kind) {
		this.kind = kind;
		// Kind 5 chooses an implementation by API level (26 and up). Kind 9 gets a deque, kind 27
		// gets a v9.j_2, and every other kind gets a concurrent map.
		if (kind != 5) {
			if (kind != 9) {
				if (kind != 27) {
					this.target = new ConcurrentHashMap();
					return;
				} else {
					this.target = new v9.j_2();
					return;
				}
			}
			this.target = new ArrayDeque();
			return;
		}
		if (Build.VERSION.SDK_INT >= 26) {
			this.target = new r0.m_2(this);
		} else {
			this.target = new r0.l_2(this);
		}
	}

	// Clears the stored state when the app data was restored from a backup.
	public ResourceHelper(Context context) {
		this.kind = 28;
		this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
		File file = new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
		// The marker lives in the no-backup directory, so it is missing after a restore from
		// backup even when the preferences came back.
		if (file.exists()) {
			return;
		}
		try {
			// Only a newly created marker combined with non-empty preferences means the data was
			// restored. If the marker cannot be created, the preferences are kept.
			if (file.createNewFile() && !isPrefsEmpty()) {
				Log.i("FirebaseMessaging", "App restored, clearing state");
				clearPrefs();
			}
		} catch (IOException e) {
			if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
				Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
			}
		}
	}

	public ResourceHelper() {
		this.kind = 6;
		// API 28 and above use e1.d_2, and lower levels use e1.c_2.
		this.target = Build.VERSION.SDK_INT >= 28 ? new e1.d_2() : new e1.c_2();
	}
}
