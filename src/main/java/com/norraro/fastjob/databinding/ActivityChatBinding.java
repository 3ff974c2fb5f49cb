/*
 * Binds the activity_chat layout. It exposes the message input, the send control, three header
 * rows, a refresh container, the message list, a hint text and the included title bar as final
 * fields. Both inflate overloads end in bind, which resolves the nine children by id in a fixed
 * order. bind returns a binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The send control is typed as TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final EditText etTextMessage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final SmartRefreshLayout refreshLayoutWork;

  @NonNull
  public final RecyclerView rvChatMessageList;

  /**
   * Nested binding for the included title bar, created from the view with id tab_layout.
   */
  @NonNull
  public final IncludeTitleBinding tabLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * The constructor is private, so a binding is made only by bind once all nine views are present.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendMessage,
      @NonNull EditText etTextMessage, @NonNull LinearLayout llHeader, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPhone, @NonNull SmartRefreshLayout refreshLayoutWork,
      @NonNull RecyclerView rvChatMessageList, @NonNull IncludeTitleBinding tabLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.etTextMessage = etTextMessage;
    this.llHeader = llHeader;
    this.llInfo = llInfo;
    this.llPhone = llPhone;
    this.refreshLayoutWork = refreshLayoutWork;
    this.rvChatMessageList = rvChatMessageList;
    this.tabLayout = tabLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so passing attachToParent true with
    // a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed.
    // Views after it in the order are never searched.
    missingId: {
      id = R.id.btn_send_message;
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.et_text_message;
      EditText etTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTextMessage == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.refreshLayout_work;
      // The lookup is generic, so the result is cast to SmartRefreshLayout. A view of another
      // class under this id would fail with a ClassCastException.
      SmartRefreshLayout refreshLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWork == null) {
        break missingId;
      }

      id = R.id.rv_chat_message_list;
      RecyclerView rvChatMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessageList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The included title bar's inner views are resolved by IncludeTitleBinding.bind.
      IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityChatBinding((LinearLayout) rootView, btnSendMessage, etTextMessage,
          llHeader, llInfo, llPhone, refreshLayoutWork, rvChatMessageList, binding_tabLayout,
          tvHint);
    }
    // This runs only after a break. It turns the stored id into a readable resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
