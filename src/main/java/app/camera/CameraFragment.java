package app.camera;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ActivityRefreshCallback;
import app.permissions.AccessListener;
import app.session.SessionFlags;
import app.state.InitializerLambda;
import app.state.MultiCaseLambda;
import app.tasks.DeferredAction;
import app.ui.binding.CameraBinding;

import b0.k0_2;
import b0.l0_2;
import b0.n0_2;
import b0.o0_2;
import b0.v0_2;
import b0.x0_2;
import b0.y0_2;

import com.google.android.gms.internal.play_billing.e3_2;

import java.text.NumberFormat;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k2.d1_2;

import z.e0_2;
import z.f1_2;
import z.h0_2;
import z.s0_2;

public final class CameraFragment extends BaseFragment {

	public m0.b_2 camera;
	public f1_2 preview;
	public h0_2 cameraController;
	public m0.e_2 cameraProvider;
	public s0_2 useCaseGroup;
	public ExecutorService cameraExecutor;
	public CameraBinding binding;

	public final n0.j_2 galleryLauncher = new n0.j_2(1, this);
	public int lensFacing = 1;

	public final d.f_2 permissionRequester = Q(new t.h_2(17, this), new e.b_2(0));

	public static final int DEFAULT_FLAG;
	public final rc.h_2 displayManager = new rc.h_2(new InitializerLambda(6, this));
	public final DisplayChangeListener displayListener = new DisplayChangeListener();

	@Override
	public View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		e3_2.h("inflater", layoutInflater);
		CameraBinding cameraBinding = this.binding;
		if (cameraBinding != null) {
			ConstraintLayout constraintLayout = cameraBinding.root;
			e3_2.g("getRoot(...)", constraintLayout);
			return constraintLayout;
		}
		e3_2.B("fragmentCameraBinding");
		throw null;
	}

	/**
	 * Builds preview, capture and analysis use cases matching the screen shape and rotation, then
	 * binds them to this fragment. Any exception, including a missing provider, ends binding
	 * silently.
	 */
	public final void bindCameraUseCases() {
		try {
			r3.c_2 metricsCalculator = r3.c_2.a;
			metricsCalculator.getClass();
			q3.a_2 bounds = r3.d_2.b.a(R()).a;
			bounds.getClass();
			int left = bounds.a;
			int top = bounds.b;
			int right = bounds.c;
			int bottom = bounds.d;
			Rect rect = new Rect(left, top, right, bottom);
			int width = rect.width();
			int height = rect.height();
			String string = String.valueOf(Math.max(width, height));
			double maxDimension = 0.0d;
			try {
				Number number = NumberFormat.getInstance().parse(string);
				Objects.requireNonNull(number);
				maxDimension = number.doubleValue();
			} catch (Exception e) {
				try {
					maxDimension = Double.parseDouble(string);
				} catch (Exception e2) {
				}
			}
			// Long side over short side. For 2400x1080 this is 2.22, which is nearer 16/9 (1.78)
			// than 4/3 (1.33), so aspect is 1.
			double aspectRatio = maxDimension / Math.min(width, height);
			double ratio4By3 = (double) 4 / 3;
			// 0 when the screen is closer to 4:3, 1 when closer to 16:9
			int aspect = Math.abs(aspectRatio - ratio4By3) <= Math.abs(aspectRatio - ((double) 16 / 9)) ? 0 : 1;
			CameraBinding cameraBinding = this.binding;
			if (cameraBinding == null) {
				e3_2.B("fragmentCameraBinding");
				throw null;
			}
			Display display = cameraBinding.previewView.getDisplay();
			Object rotation = display != null ? Integer.valueOf(display.getRotation()) : null;
			m0.e_2 provider = this.cameraProvider;
			if (provider == null) {
				throw new IllegalStateException("Camera initialization failed.");
			}
			d4.f_2 selectorBuilder = new d4.f_2(6);
			selectorBuilder.v(this.lensFacing);
			LinkedHashSet filters = (LinkedHashSet) selectorBuilder.Y;
			z.r_2 cameraSelector = new z.r_2();
			cameraSelector.a = filters;
			// Without a display there is no rotation, so new use cases are not built and whatever
			// was stored earlier gets bound.
			if (rotation != null) {
				int rotationValue = ((Number) rotation).intValue();
				d4.f_2 previewBuilder = new d4.f_2(7);
				int previewAspect = aspect == -1 ? 0 : aspect;
				b0.c_2 aspectKey = o0_2.i;
				((v0_2) previewBuilder.Y).k(aspectKey, previewAspect);
				((v0_2) previewBuilder.Y).k(o0_2.j, rotationValue);
				((v0_2) previewBuilder.Y).k(o0_2.k, rotationValue);
				y0_2 previewConfig = previewBuilder.X();
				n0_2.e(previewConfig);
				f1_2 previewUseCase = new f1_2(previewConfig);
				previewUseCase.n = f1_2.t;
				this.preview = previewUseCase;
				yb.c_2 captureBuilder = new yb.c_2(7);
				((v0_2) captureBuilder.Y).k(l0_2.Y, 1);
				int captureAspect = aspect == -1 ? 0 : aspect;
				((v0_2) captureBuilder.Y).k(aspectKey, captureAspect);
				((v0_2) captureBuilder.Y).k(o0_2.j, rotationValue);
				this.useCaseGroup = captureBuilder.c0();
				e0_2 analysisBuilder = new e0_2(0);
				Integer analysisAspect = aspect == -1 ? 0 : aspect;
				analysisBuilder.Y.k(aspectKey, analysisAspect);
				Integer analysisRotation = rotationValue;
				analysisBuilder.Y.k(o0_2.j, analysisRotation);
				x0_2 analysisOptions = x0_2.a(analysisBuilder.Y);
				k0_2 analysisConfig = new k0_2(analysisOptions);
				n0_2.e(analysisConfig);
				h0_2 imageAnalysis = new h0_2(analysisConfig);
				ExecutorService executorService = this.cameraExecutor;
				if (executorService == null) {
					e3_2.B("cameraExecutor");
					throw null;
				}
				BrightnessAnalyzer brightnessAnalyzer = new BrightnessAnalyzer();
				// Setting the analyzer and its executor under the lock of n keeps them paired.
				synchronized (imageAnalysis.n) {
					imageAnalysis.m.i(executorService, new z.b0_2(brightnessAnalyzer));
					if (imageAnalysis.o == null) {
						imageAnalysis.m();
					}
					imageAnalysis.o = brightnessAnalyzer;
				}
				this.cameraController = imageAnalysis;
			}
			provider.d();
			m0.b_2 boundCamera = provider.a(this, cameraSelector, this.preview, this.useCaseGroup, this.cameraController);
			this.camera = boundCamera;
			androidx.lifecycle.c0_2 cameraState = boundCamera.Z.q0.k();
			d1_2 viewLifecycleOwner = O0;
			// The observer is tied to the view's lifecycle, so binding needs the view to exist.
			if (viewLifecycleOwner == null) {
				throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
			}
			cameraState.e(viewLifecycleOwner, new LambdaObserver(new MultiCaseLambda(7, this)));
			f1_2 currentPreview = this.preview;
			if (currentPreview != null) {
				CameraBinding cameraBinding2 = this.binding;
				if (cameraBinding2 == null) {
					e3_2.B("fragmentCameraBinding");
					throw null;
				}
				currentPreview.D(cameraBinding2.previewView.getSurfaceProvider());
			}
		} catch (Exception e) {
		}
	}

	public final void setUpCamera() {
		try {
			e0.d_2 providerFuture = m0.e_2.b(S());
			// Binding waits for the provider future to complete.
			providerFuture.b(new DeferredAction(this, 7, providerFuture), f1.j_2.d(S()));
		} catch (Exception e) {
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		e3_2.h("newConfig", configuration);
		this.D0 = true;
		// Rebinds so the aspect and rotation follow the new configuration.
		bindCameraUseCases();
	}

	@Override
	public void N(View view, Bundle bundle) {
		e3_2.h("view", view);
		// The executor must exist before bindCameraUseCases hands it to the analysis, and D shuts
		// it down.
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		e3_2.g("newSingleThreadExecutor(...)", executorService);
		this.cameraExecutor = executorService;
		((DisplayManager) this.displayManager.getValue()).registerDisplayListener(this.displayListener, null);
		CameraBinding cameraBinding = this.binding;
		if (cameraBinding == null) {
			e3_2.B("fragmentCameraBinding");
			throw null;
		}
		cameraBinding.primaryButton.setOnClickListener(new ZoomClickListener(this, 0));
		cameraBinding.secondaryButton.setOnClickListener(new ZoomClickListener(this, 1));
		try {
			cameraBinding.previewView.post(new DeferredAction(cameraBinding, 8, this));
			checkCameraPermission();
		} catch (Exception e) {
		}
	}

	@Override
	public void J() {
		this.D0 = true;
		// The permission check runs only once while the static flag stays set.
		if (SessionFlags.cameraStarted) {
			return;
		}
		checkCameraPermission();
		SessionFlags.cameraStarted = true;
	}

	public final void checkCameraPermission() {
		if (f1.j_2.a(Y(), "android.permission.CAMERA") == 0) {
			setUpCamera();
		} else {
			this.permissionCallback = new ActivityRefreshCallback(this, 1);
			// Permission is checked again after the callback is installed; if it is now granted,
			// the callback runs at once without a request.
			if (f1.j_2.a(Y(), "android.permission.CAMERA") == 0) {
				AccessListener callback = this.permissionCallback;
				if (callback != null) {
					callback.onPermissionGranted();
				}
			} else {
				try {
					this.permissionLauncher.a("android.permission.CAMERA");
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public void D() {
		this.D0 = true;
		ExecutorService executorService = this.cameraExecutor;
		if (executorService == null) {
			e3_2.B("cameraExecutor");
			throw null;
		}
		executorService.shutdown();
		((DisplayManager) this.displayManager.getValue()).unregisterDisplayListener(this.displayListener);
	}

	public CameraFragment() {
	}

	static {
		DEFAULT_FLAG = 0;
	}
}
