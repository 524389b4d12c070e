/*
 * Gathers unrelated behaviours behind one class whose kind field, fixed by the constructor used,
 * picks the branch taken in d and get. The static optionsOf sorts an array of byte strings, maps
 * each sorted slot back to its input position, drops entries shadowed by an earlier-listed prefix,
 * and has the recursive buildOptionTrie encode the rest into an int array returned with a copy of
 * the input. The remaining methods compute tab indicator bounds, build a notification-settings
 * intent, rewrap registrar components or return fixed values.
 */
package app.camera;

import a8.q0_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.l0_2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ServiceHelper
	implements h6.b_2, u7.d_2, q0_2, ja.a_2, com.google.protobuf.x_2, fa.e_2 {

	public final int kind;
	public static ServiceHelper INSTANCE;

	public static vd.z_2 optionsOf(vd.m_2... byteStrings) {
		// An empty input returns at once with the int array {0, -1}, skipping sorting and every
		// check.
		if (byteStrings.length == 0) {
			return new vd.z_2(new vd.m_2[0], new int[]{0, -1});
		}
		ArrayList sorted = new ArrayList(new sc.g_2(byteStrings, false));
		if (sorted.size() > 1) {
			Collections.sort(sorted);
		}
		int size = sorted.size();
		ArrayList indexes = new ArrayList(size);
		for(int i = 0; i < size; i++) {
			indexes.add(-1);
		}
		int length = byteStrings.length;
		int index = 0;
		int position = 0;
		while(index < length) {
			vd.m_2 byteString = byteStrings[index];
			int nextPosition = position + 1;
			int toIndex = sorted.size();
			int listSize = sorted.size();
			if (toIndex < 0) {
				throw new IllegalArgumentException(t.a0_2.c("fromIndex (0) is greater than toIndex (", toIndex, ")."));
			}
			if (toIndex > listSize) {
				throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + listSize + ").");
			}
			// binary search for the option's slot in the sorted list
			int low = 0;
			int high = toIndex - 1;
			int found;
			while(true) {
				if (low > high) {
					found = -(low + 1);
					break;
				}
				found = low + high >>> 1;
				Comparable middle = (Comparable) sorted.get(found);
				int comparison;
				if (middle == byteString) {
					comparison = 0;
				} else if (middle == null) {
					comparison = -1;
				} else if (byteString == null) {
					comparison = 1;
				} else {
					comparison = middle.compareTo(byteString);
				}
				if (comparison < 0) {
					low = found + 1;
				} else if (comparison > 0) {
					high = found - 1;
				} else {
					break;
				}
			}
			// For input [C, A, B], sorted is [A, B, C] and indexes ends as [1, 2, 0]. Equal
			// entries both resolve to the same slot, leaving another at -1.
			indexes.set(found, Integer.valueOf(position));
			index++;
			position = nextPosition;
		}
		if (((vd.m_2) sorted.get(0)).d() <= 0) {
			throw new IllegalArgumentException("the empty byte string is not a supported option");
		}
		for(int i = 0; i < sorted.size(); i++) {
			vd.m_2 prefix = (vd.m_2) sorted.get(i);
			int next = i + 1;
			// Walks later sorted entries while the m test against prefix passes: one with the same
			// d() throws as a duplicate, one listed later than prefix in the input is removed with
			// its index, and any other is kept. With input [p, q] and q passing, q goes since 1 >
			// 0; with [q, p] both stay.
			while(next < sorted.size()) {
				vd.m_2 candidate = (vd.m_2) sorted.get(next);
				candidate.getClass();
				e3_2.h("prefix", prefix);
				if (!candidate.m(0, prefix, prefix.d())) {
					break;
				} else if (candidate.d() == prefix.d()) {
					throw new IllegalArgumentException("duplicate option: " + candidate);
				} else if (((Number) indexes.get(next)).intValue() > ((Number) indexes.get(i)).intValue()) {
					sorted.remove(next);
					indexes.remove(next);
				} else {
					next++;
				}
			}
		}
		vd.j_2 trie = new vd.j_2();
		buildOptionTrie(0L, trie, 0, sorted, 0, sorted.size(), indexes);
		int count = (int) (trie.Y / 4);
		int[] trieInts = new int[count];
		for(int i = 0; i < count; i++) {
			trieInts[i] = trie.readInt();
		}
		// Positions written into the trie refer to this copy, which keeps the caller's order, not
		// to sorted.
		Object[] copyOf = Arrays.copyOf(byteStrings, byteStrings.length);
		e3_2.g("copyOf(...)", copyOf);
		return new vd.z_2((vd.m_2[]) copyOf, trieInts);
	}

	/**
	 * Writes one node covering sorted entries fromIndex to toIndex - 1 into sink, building
	 * children in separate buffers appended afterwards. nodeOffset is where sink's contents begin
	 * in the final array, which child references count from.
	 */
	public static void buildOptionTrie(long nodeOffset, vd.j_2 sink, int byteIndex, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
		int prefixIndex;
		// An empty range, or an entry whose d() is below byteIndex, fails with "Failed
		// requirement.".
		if (fromIndex >= toIndex) {
			throw new IllegalArgumentException("Failed requirement.".toString());
		}
		for(int i = fromIndex; i < toIndex; i++) {
			if (((vd.m_2) byteStrings.get(i)).d() < byteIndex) {
				throw new IllegalArgumentException("Failed requirement.".toString());
			}
		}
		vd.m_2 from = (vd.m_2) byteStrings.get(fromIndex);
		vd.m_2 to = (vd.m_2) byteStrings.get(toIndex - 1);
		// An entry whose d() equals byteIndex becomes this node's prefixIndex and leaves the
		// range; otherwise prefixIndex is -1.
		if (byteIndex == from.d()) {
			prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
			fromIndex++;
			from = (vd.m_2) byteStrings.get(fromIndex);
		} else {
			prefixIndex = -1;
		}
		if (from.i(byteIndex) != to.i(byteIndex)) {
			// select node: one branch per distinct byte at this position
			int selectChoiceCount = 1;
			for(int i = fromIndex + 1; i < toIndex; i++) {
				if (((vd.m_2) byteStrings.get(i - 1)).i(byteIndex) != ((vd.m_2) byteStrings.get(i)).i(byteIndex)) {
					selectChoiceCount++;
				}
			}
			// Children start after this node's 2 header values, one byte per choice and one entry
			// per choice: with nodeOffset 0, an empty sink and 3 choices that is 0 + 0 + 2 + 6 =
			// 8.
			long childNodesOffset = (sink.Y / 4) + nodeOffset + 2 + (selectChoiceCount * 2);
			sink.i0(selectChoiceCount);
			sink.i0(prefixIndex);
			for(int i = fromIndex; i < toIndex; i++) {
				byte rangeByte = ((vd.m_2) byteStrings.get(i)).i(byteIndex);
				if (i == fromIndex || rangeByte != ((vd.m_2) byteStrings.get(i - 1)).i(byteIndex)) {
					sink.i0(rangeByte & 255);
				}
			}
			vd.j_2 childNodes = new vd.j_2();
			while(fromIndex < toIndex) {
				byte rangeByte = ((vd.m_2) byteStrings.get(fromIndex)).i(byteIndex);
				int rangeStart = fromIndex + 1;
				int rangeEnd = toIndex;
				int i = rangeStart;
				while(true) {
					if (i >= toIndex) {
						break;
					} else if (rangeByte != ((vd.m_2) byteStrings.get(i)).i(byteIndex)) {
						rangeEnd = i;
						break;
					} else {
						i++;
					}
				}
				// A single entry whose d() is byteIndex + 1 is written inline as its position; a
				// longer run or entry gets a child node.
				if (rangeStart != rangeEnd || byteIndex + 1 != ((vd.m_2) byteStrings.get(fromIndex)).d()) {
					// Child references count from the start of the final array and are negated,
					// keeping them apart from nonnegative positions.
					sink.i0((int) ((childNodes.Y / 4) + childNodesOffset) * -1);
					buildOptionTrie(childNodesOffset, childNodes, byteIndex + 1, byteStrings, fromIndex, rangeEnd, indexes);
				} else {
					sink.i0(((Number) indexes.get(fromIndex)).intValue());
				}
				fromIndex = rangeEnd;
			}
			sink.S(childNodes);
			return;
		}
		// scan node: the shared prefix of all byte strings in the range
		int min = Math.min(from.d(), to.d());
		int prefixLength = 0;
		for(int i = byteIndex; i < min; i++) {
			if (from.i(i) != to.i(i)) {
				break;
			}
			prefixLength++;
		}
		// A scan node takes 2 header values, prefixLength bytes and one trailing entry; a prefix
		// of 3 puts children 6 past the node's start.
		long childNodesOffset = (sink.Y / 4) + nodeOffset + 2 + prefixLength + 1;
		// The length is written negated, whereas a select node writes its choice count as is.
		sink.i0(-prefixLength);
		sink.i0(prefixIndex);
		int scanEnd = prefixLength + byteIndex;
		int position = byteIndex;
		while(position < scanEnd) {
			sink.i0(from.i(position) & 255);
			position++;
		}
		// Several entries left need a child after the prefix; a lone entry must end exactly at
		// scanEnd, or the check fails.
		if (fromIndex + 1 != toIndex) {
			vd.j_2 childNodes = new vd.j_2();
			sink.i0((int) ((childNodes.Y / 4) + childNodesOffset) * -1);
			buildOptionTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
			sink.S(childNodes);
			return;
		} else if (scanEnd == ((vd.m_2) byteStrings.get(fromIndex)).d()) {
			sink.i0(((Number) indexes.get(fromIndex)).intValue());
		} else {
			throw new IllegalStateException("Check failed.".toString());
		}
	}

	@Override
	public final u7.c_2 d(Context context, String moduleId, u7.b_2 versions) {
		switch(kind)
		{
			// result.c is 0 when both values are 0, otherwise 1 if remoteVersion is at least
			// localVersion, else -1; g gets true only when localVersion is 0. Local 3 and remote 5
			// give 1, local 5 and remote 3 give -1.
			default : {
				int remoteVersion;
				u7.c_2 result = new u7.c_2();
				int localVersion = versions.c(context, moduleId);
				result.a = localVersion;
				if (localVersion != 0) {
					remoteVersion = versions.g(context, moduleId, false);
					result.b = remoteVersion;
				} else {
					remoteVersion = versions.g(context, moduleId, true);
					result.b = remoteVersion;
				}
				int version = result.a;
				if (version == 0 && remoteVersion == 0) {
					result.c = 0;
				} else {
					result.c = remoteVersion >= version ? 1 : -1;
				}
				return result;
			}

			// Takes remoteVersion when it is nonzero, setting c to 1; only otherwise reads
			// localVersion, setting c to -1 if that is nonzero and not assigning c when both are
			// 0.
			case 7: {
				u7.c_2 result = new u7.c_2();
				int version = versions.g(context, moduleId, true);
				result.b = version;
				if (version != 0) {
					result.c = 1;
				} else {
					version = versions.c(context, moduleId);
					result.a = version;
					if (version != 0) {
						result.c = -1;
					}
				}
				return result;
			}

			// Like the default but g always gets true, and a tie goes to -1: local 4 and remote 4
			// give -1, and only a strictly larger remoteVersion gives 1.
			case 8: {
				u7.c_2 result = new u7.c_2();
				int localVersion = versions.c(context, moduleId);
				result.a = localVersion;
				int remoteVersion = versions.g(context, moduleId, true);
				result.b = remoteVersion;
				int choice;
				if (localVersion == 0 && remoteVersion == 0) {
					choice = 0;
				} else {
					if (localVersion >= remoteVersion) {
						choice = -1;
					} else {
						choice = 1;
					}
				}
				result.c = choice;
				return result;
			}
		}
	}

	public int networkType(Context context) {
		return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
	}

	public ServiceHelper(int kind) {
		this.kind = kind;
	}

	/**
	 * A null view gives an empty rect; with tabLayout.y0 set, or a view that isn't an n9.f_2, the
	 * view's own bounds.
	 */
	public static RectF indicatorBounds(TabLayout tabLayout, View view) {
		RectF rectF;
		if (view == null) {
			rectF = new RectF();
		} else if (tabLayout.y0 || !(view instanceof n9.f_2)) {
			rectF = new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		} else {
			n9.f_2 tabView = (n9.f_2) view;
			int width = tabView.b();
			int height = tabView.a();
			// Width is raised to at least l0_2.n(context, 24). The rect is centred on the view:
			// left 100 and right 300 with width 80 give left 160 and right 240.
			int minWidth = (int) l0_2.n(tabView.getContext(), 24);
			if (width < minWidth) {
				width = minWidth;
			}
			int left = tabView.getLeft();
			int centerX = (tabView.getRight() + left) / 2;
			int top = tabView.getTop();
			int centerY = (tabView.getBottom() + top) / 2;
			int halfWidth = width / 2;
			int rectTop = centerY - (height / 2);
			rectF = new RectF(centerX - halfWidth, rectTop, centerX + halfWidth, centerY + (height / 2));
		}
		return rectF;
	}

	@Override
	public final void f(Bundle bundle) {
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
		}
	}

	public void prepare(Context context) {
	}

	public boolean isEnabled(Context context) {
		return false;
	}

	public int audioMode(AudioManager audioManager) {
		return 0;
	}

	public int networkTypeFor(Context context, TelephonyManager telephonyManager) {
		return 1001;
	}

	@Override
	public final Object h() {
		return new a8.b_2();
	}

	/**
	 * Extras carry the activity's package name and uid for the system notification settings
	 * screen.
	 */
	public Intent notificationSettingsIntent(Activity activity) {
		Intent intent = new Intent();
		intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
		intent.putExtra("app_package", activity.getPackageName());
		intent.putExtra("app_uid", activity.getApplicationInfo().uid);
		return intent;
	}

	public void prepareActivity(Activity activity) {
	}

	@Override
	public final List b(ComponentRegistrar componentRegistrar) {
		ArrayList components = new ArrayList();
		for(fa.a_2 component : (List<fa.a_2>) componentRegistrar.getComponents()) {
			String name = component.a;
			if (name != null) {
				yb.d_2 monitor = new yb.d_2(1, component, name);
				component = new fa.a_2(component.a, component.b, component.c, component.d, component.e, monitor, component.g);
			}
			components.add(component);
		}
		return components;
	}

	public void updateIndicator(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
		RectF startBounds = indicatorBounds(tabLayout, view);
		RectF endBounds = indicatorBounds(tabLayout, view2);
		// Only the horizontal edges change, each from p8.a_2.c of the start edge, fraction and end
		// edge; top and bottom stay as the drawable has them.
		drawable.setBounds(p8.a_2.c((int) startBounds.left, fraction, (int) endBounds.left), drawable.getBounds().top, p8.a_2.c((int) startBounds.right, fraction, (int) endBounds.right), drawable.getBounds().bottom);
	}

	public boolean handlesConfiguration(Activity activity, Configuration configuration) {
		return false;
	}

	@Override
	public final Object get() {
		// kind 2 returns a fixed string; every other kind gets a new n6.c_2(1).
		switch(kind)
		{
			case 2 :
				return "com.google.android.datatransport.events";
		}
		return new n6.c_2(1);
	}

	public ServiceHelper(Object unused) {
		this.kind = 5;
	}

	public ServiceHelper() {
		this.kind = 6;
	}
}
