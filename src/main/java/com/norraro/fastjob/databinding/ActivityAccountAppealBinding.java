/*
 * Keeps typed references to the views of the activity_account_appeal layout, so callers need no
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind finds
 * each required child by id, wraps the included title bar in IncludeTitleBinding and builds the
 * instance. If any child is absent, bind throws before an instance exists. Every view field is
 * final and is set only by the private constructor.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;

public final class ActivityAccountAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivFeedback;

  /**
   * Nested binding for the included title layout, built from the view found under tab_layout.
   */
  @NonNull
  public final IncludeTitleBinding tabLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvFreezeTime;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, after all views have been found.
   */
  private ActivityAccountAppealBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etFeedback, @NonNull ImageView ivFeedback,
      @NonNull IncludeTitleBinding tabLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvCause, @NonNull TextView tvFreezeTime, @NonNull TextView tvReal,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etFeedback = etFeedback;
    this.ivFeedback = ivFeedback;
    this.tabLayout = tabLayout;
    this.tvAccount = tvAccount;
    this.tvCause = tvCause;
    this.tvFreezeTime = tvFreezeTime;
    this.tvReal = tvReal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so attachToParent true
    // needs a non-null parent or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a break leaves the block it holds the id of the
    // missing view. The lookup order only decides which missing id is reported first.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The title bar's own children are looked up by IncludeTitleBinding.bind, not here.
      IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_freeze_time;
      TextView tvFreezeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeTime == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityAccountAppealBinding((LinearLayout) rootView, btSubmit, etFeedback,
          ivFeedback, binding_tabLayout, tvAccount, tvCause, tvFreezeTime, tvReal, tvTime);
    }
    // This is reached only through a break. getResourceName turns the missing id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
