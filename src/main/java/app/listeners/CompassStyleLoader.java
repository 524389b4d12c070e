/*
 * Coroutine body that fills the compass-style screen's list after CompassStyleRunnable variant 0
 * launches it in the activity's lifecycle scope. It wires the close click and gives the list a
 * one-column grid. The activity's showList flag then picks the data: the background images or the
 * dial list go into the activity's shared adapter, and the matching title is set. Each list is
 * submitted with a CompassStyleRunnable (variant 1 or 2) that hides the progress bar.
 * mCompassAdapter must be assigned before this runs, or each read of it throws an
 * uninitialized-property exception.
 */
package app.listeners;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.CompassStyleAdapter;
import app.ui.binding.ListBinding;
import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassStyleActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CompassStyleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CompassStyleActivity activity;

   public CompassStyleLoader(CompassStyleActivity compassStyleActivity, Continuation continuation) {
      super(2, continuation);
      this.activity = compassStyleActivity;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      // invoke builds a fresh instance through create and runs its body at once. The body has no
      // suspension point, so it ends within this call and always yields Unit unless it throws.
      CompassStyleLoader loader = (CompassStyleLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation);
      loader.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> continuation) {
      return new CompassStyleLoader(this.activity, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure. The body has no later resume point,
      // so this check applies only to the initial value.
      ResultKt.throwOnFailure(result);
      CompassStyleActivity compassStyleActivity = this.activity;
      ListBinding binding = compassStyleActivity.getBinding();
      CompassStyleActivity activity = this.activity;
      binding.image.setOnClickListener(new CompassStyleClickListener(activity, 1));
      // A span count of 1 makes the grid a single column, one style per row.
      GridLayoutManager layoutManager = new GridLayoutManager(activity.getHostActivity(), 1);
      RecyclerView recyclerView = binding.list;
      recyclerView.setLayoutManager(layoutManager);
      TextView title = binding.title;
      // true shows backgrounds and false shows compass dials. Only the list and the title differ
      // between the two branches.
      if (activity.showList) {
         CompassStyleAdapter adapter = activity.mCompassAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCompassAdapter");
            throw null;
         }
         adapter.submitList(CompassUi.getBackgroundImages(), new CompassStyleRunnable(activity, 1));
         title.setText(activity.getString(R.string.backgrounds));
      } else {
         CompassStyleAdapter adapter = activity.mCompassAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCompassAdapter");
            throw null;
         }
         adapter.submitList(CompassUi.dialList, new CompassStyleRunnable(activity, 2));
         title.setText(activity.getString(R.string.compass_styles));
      }
      CompassStyleAdapter listAdapter = activity.mCompassAdapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCompassAdapter");
         throw null;
      }
      // The adapter is attached after submitList, so the view binds to whichever list was just
      // chosen.
      recyclerView.setAdapter(listAdapter);
      return Unit.INSTANCE;
   }
}
