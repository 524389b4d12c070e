/*
 * Averages the byte values of each camera frame's first plane and hands the mean to every
 * registered listener. Each analyze call records the frame's arrival time in a bounded deque,
 * copies the plane out of its buffer, reads the bytes as unsigned values, notifies listeners in
 * list order and closes the frame.
 */
package app.camera;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import kotlin.jvm.functions.Function1;

public final class BrightnessAnalyzer implements ImageAnalysis.Analyzer {

	public final ArrayList listeners;
	public final ArrayDeque timestamps;

	public BrightnessAnalyzer() {
		FragmentLambda listener = FragmentLambda.TWO;
		this.timestamps = new ArrayDeque(5);
		ArrayList listenerList = new ArrayList();
		listenerList.add(listener);
		this.listeners = listenerList;
	}

	@Override
	public final void analyze(ImageProxy image) {
		ArrayList arrayList = this.listeners;
		if (arrayList.isEmpty()) {
			image.close();
			return;
		}
		long currentTimeMillis = System.currentTimeMillis();
		ArrayDeque frameTimes = this.timestamps;
		frameTimes.push(Long.valueOf(currentTimeMillis));
		// push adds at the head, so removeLast drops the oldest entries, keeping at most seven
		// timestamps.
		while (frameTimes.size() >= 8) {
			frameTimes.removeLast();
		}
		String frameCountText = String.valueOf(Math.max(frameTimes.size() / 1, 1));
		double frameCount = 0.0d;
		try {
			Number number = NumberFormat.getInstance().parse(frameCountText);
			Objects.requireNonNull(number);
			frameCount = number.doubleValue();
		} catch (Exception e) {
			try {
				frameCount = Double.parseDouble(frameCountText);
			} catch (Exception e2) {
			}
		}
		ImageProxy.PlaneProxy[] planes = image.getPlanes();
		ByteBuffer buffer = planes[0].getBuffer();
		((Buffer) buffer).rewind();
		int remaining = buffer.remaining();
		byte[] data = new byte[remaining];
		buffer.get(data);
		ArrayList pixels = new ArrayList(remaining);
		for(int i = 0; i < remaining; i++) {
			// Masking with 255 reads a signed byte as 0 to 255, so a byte of -1 counts as 255.
			pixels.add(Integer.valueOf(data[i] & 255));
		}
		int count = 0;
		double sum = 0.0d;
		for (Object next : pixels) {
			sum += ((Number) next).intValue();
			if (++count < 0) {
				throw new ArithmeticException("Count overflow has happened.");
			}
		}
		double average;
		if (count == 0) {
			// An empty plane yields NaN instead of dividing by zero.
			average = Double.NaN;
		} else {
			average = sum / count;
		}
		for(Function1 listener : (ArrayList<Function1>) arrayList) {
			listener.invoke(Double.valueOf(average));
		}
		// The frame is closed on every path, the early return included, because CameraX withholds
		// further frames until it is.
		image.close();
	}
}
