/*
 * Shows a CameraX preview and binds preview, still-capture and brightness-analysis use cases to
 * the fragment's lifecycle once camera permission is held. onViewCreated, and onResume once per
 * process, call checkCameraPermission; a grant leads to setUpCamera, which waits for the provider
 * future and then runs a DeferredAction on the main thread. bindCameraUseCases picks an aspect
 * ratio from the window shape and a rotation from the preview's display, and runs again on each
 * configuration change. The analysis executor and display listener live from onViewCreated to
 * onDestroyView.
 */
package app.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.window.layout.WindowMetricsCalculator;

import com.google.common.util.concurrent.ListenableFuture;

import app.listeners.ActivityRefreshCallback;
import listeners.AccessListener;
import app.session.SessionFlags;
import app.state.MultiCaseLambda;
import app.tasks.DeferredAction;
import app.ui.BaseFragment;
import app.ui.binding.CameraBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraFragment extends BaseFragment {

	public Camera camera;
	public Preview preview;
	public ImageAnalysis imageAnalysis;
	/**
	 * bindCameraUseCases throws, then catches, an IllegalStateException while this is null, so
	 * nothing gets bound.
	 */
	public ProcessCameraProvider cameraProvider;
	public ImageCapture imageCapture;
	public ExecutorService cameraExecutor;
	public CameraBinding binding;

	public final PinchZoomListener scaleListener = new PinchZoomListener(this);
	public int lensFacing = CameraSelector.LENS_FACING_BACK;

	public AccessListener permissionCallback;
	// The camera permission result: a grant starts the camera.
	public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
		if (granted) {
			setUpCamera();
		}
	});

	/**
	 * Resolved lazily, first in onViewCreated, since requireContext throws while the fragment is
	 * detached.
	 */
	public final Lazy displayManager = LazyKt.lazy(() -> (DisplayManager) requireContext().getSystemService(Context.DISPLAY_SERVICE));
	public final DisplayChangeListener displayListener = new DisplayChangeListener();

	/**
	 * Returns the root of the binding already held rather than inflating anything; with no binding
	 * it throws.
	 */
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		CameraBinding cameraBinding = this.binding;
		if (cameraBinding != null) {
			return cameraBinding.root;
		}
		Intrinsics.throwUninitializedPropertyAccessException("fragmentCameraBinding");
		throw null;
	}

	/**
	 * Rebuilds and rebinds all use cases; any exception inside, the explicit throws included, is
	 * caught and dropped, so a failure simply ends the call.
	 */
	public final void bindCameraUseCases() {
		try {
			WindowMetricsCalculator metricsCalculator = WindowMetricsCalculator.getOrCreate();
			Rect rect = metricsCalculator.computeCurrentWindowMetrics(requireActivity()).getBounds();
			int width = rect.width();
			int height = rect.height();
			// The larger side goes through NumberFormat and back, falling back to
			// Double.parseDouble; if both fail it stays 0, giving a ratio of 0 that picks 4:3.
			String maxDimensionText = String.valueOf(Math.max(width, height));
			double maxDimension = 0.0d;
			try {
				Number number = NumberFormat.getInstance().parse(maxDimensionText);
				Objects.requireNonNull(number);
				maxDimension = number.doubleValue();
			} catch (Exception e) {
				try {
					maxDimension = Double.parseDouble(maxDimensionText);
				} catch (Exception e2) {
				}
			}
			// For a 2400×1080 window the ratio is about 2.22, which is 0.44 from 16:9 and 0.89
			// from 4:3, so aspect becomes 1; for 1440×1080 it is exactly 4:3 and aspect is 0.
			double aspectRatio = maxDimension / Math.min(width, height);
			double ratio4By3 = (double) 4 / 3;
			// 0 when the screen is closer to 4:3, 1 when closer to 16:9
			int aspect = Math.abs(aspectRatio - ratio4By3) <= Math.abs(aspectRatio - ((double) 16 / 9)) ? 0 : 1;
			CameraBinding cameraBinding = this.binding;
			if (cameraBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("fragmentCameraBinding");
				throw null;
			}
			Display display = cameraBinding.previewView.getDisplay();
			// Rotation is null while the preview view has no display; then no new use cases are
			// built and those from an earlier call are bound below.
			Object rotation = display != null ? Integer.valueOf(display.getRotation()) : null;
			ProcessCameraProvider provider = this.cameraProvider;
			if (provider == null) {
				throw new IllegalStateException("Camera initialization failed.");
			}
			CameraSelector.Builder selectorBuilder = new CameraSelector.Builder();
			selectorBuilder.requireLensFacing(this.lensFacing);
			CameraSelector cameraSelector = selectorBuilder.build();
			if (rotation != null) {
				int rotationValue = ((Number) rotation).intValue();
				Preview.Builder previewBuilder = new Preview.Builder();
				int previewAspect = aspect == -1 ? 0 : aspect;
				previewBuilder.setTargetAspectRatio(previewAspect);
				previewBuilder.setTargetRotation(rotationValue);
				Preview previewUseCase = previewBuilder.build();
				this.preview = previewUseCase;
				ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
				captureBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY);
				int captureAspect = aspect == -1 ? 0 : aspect;
				captureBuilder.setTargetAspectRatio(captureAspect);
				captureBuilder.setTargetRotation(rotationValue);
				this.imageCapture = captureBuilder.build();
				ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
				Integer analysisAspect = aspect == -1 ? 0 : aspect;
				analysisBuilder.setTargetAspectRatio(analysisAspect);
				Integer analysisRotation = rotationValue;
				analysisBuilder.setTargetRotation(analysisRotation);
				ImageAnalysis imageAnalysis = analysisBuilder.build();
				ExecutorService executorService = this.cameraExecutor;
				if (executorService == null) {
					Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
					throw null;
				}
				BrightnessAnalyzer brightnessAnalyzer = new BrightnessAnalyzer();
				imageAnalysis.setAnalyzer(executorService, brightnessAnalyzer);
				this.imageAnalysis = imageAnalysis;
			}
			// Clears every earlier binding so each call replaces, rather than adds to, what the
			// provider holds.
			provider.unbindAll();
			Camera boundCamera = provider.bindToLifecycle(this, cameraSelector, this.preview, this.imageCapture, this.imageAnalysis);
			this.camera = boundCamera;
			LiveData<CameraState> cameraState = boundCamera.getCameraInfo().getCameraState();
			// Without a view this throws after the camera is already bound; the catch drops it and
			// no state observer is attached.
			LifecycleOwner viewLifecycleOwner = getView() != null ? getViewLifecycleOwner() : null;
			if (viewLifecycleOwner == null) {
				throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
			}
			// Camera state changes go to a MultiCaseLambda built with case 7 and this fragment,
			// wrapped in LambdaObserver, for as long as the view lifecycle lasts.
			cameraState.observe(viewLifecycleOwner, new LambdaObserver(new MultiCaseLambda(7, this)));
			Preview currentPreview = this.preview;
			if (currentPreview != null) {
				CameraBinding previewBinding = this.binding;
				if (previewBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("fragmentCameraBinding");
					throw null;
				}
				currentPreview.setSurfaceProvider(previewBinding.previewView.getSurfaceProvider());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * The provider future completes asynchronously; its listener, a DeferredAction with case 7
	 * holding this fragment and the future, runs on the main executor. Errors from getInstance or
	 * requireContext are dropped.
	 */
	public final void setUpCamera() {
		try {
			ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(requireContext());
			providerFuture.addListener(new DeferredAction(this, 7, providerFuture), ContextCompat.getMainExecutor(requireContext()));
		} catch (Exception e) {
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		Intrinsics.checkNotNullParameter(configuration, "newConfig");
		super.onConfigurationChanged(configuration);
		bindCameraUseCases();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		// The executor must exist before bindCameraUseCases hands it to the analysis, and onDestroyView shuts
		// it down.
		this.cameraExecutor = Executors.newSingleThreadExecutor();
		((DisplayManager) this.displayManager.getValue()).registerDisplayListener(this.displayListener, null);
		CameraBinding cameraBinding = this.binding;
		if (cameraBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("fragmentCameraBinding");
			throw null;
		}
		// Both buttons use ZoomClickListener, told apart only by the 0 or 1 passed to it.
		cameraBinding.primaryButton.setOnClickListener(new ZoomClickListener(this, 0));
		cameraBinding.secondaryButton.setOnClickListener(new ZoomClickListener(this, 1));
		try {
			// Posted so it runs later on the main thread rather than inside onViewCreated.
			cameraBinding.previewView.post(new DeferredAction(cameraBinding, 8, this));
			checkCameraPermission();
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// SessionFlags.cameraStarted is static, so this check runs once per process, while
		// onViewCreated checks every time a view is created.
		if (SessionFlags.cameraStarted) {
			return;
		}
		checkCameraPermission();
		SessionFlags.cameraStarted = true;
	}

	/**
	 * With permission held it starts the camera directly. Otherwise it stores an
	 * ActivityRefreshCallback, checks again and calls onGranted only if that second check passes;
	 * failing that it launches the system request, whose result reaches permissionLauncher.
	 */
	public final void checkCameraPermission() {
		if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
			setUpCamera();
		} else {
			this.permissionCallback = new ActivityRefreshCallback(1, this);
			if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
				AccessListener callback = this.permissionCallback;
				if (callback != null) {
					callback.onGranted();
				}
			} else {
				try {
					// A failed launch is dropped, leaving the camera off until a later check.
					this.permissionLauncher.launch("android.permission.CAMERA");
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ExecutorService executorService = this.cameraExecutor;
		if (executorService == null) {
			Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
			throw null;
		}
		executorService.shutdown();
		((DisplayManager) this.displayManager.getValue()).unregisterDisplayListener(this.displayListener);
	}

	public CameraFragment() {
	}
}
