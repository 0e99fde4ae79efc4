/*
 * Binds JoinActivity's annotated fields and click handler to its views. The constructor looks up
 * each view by id under a root view and casts it to the field's type. For the nine clickable ids
 * it also installs a debouncing listener that forwards to onViewClicked. References to those nine
 * views are kept so unbind can detach the listeners and clear the activity's fields.
 */
package com.ixvera.synutrabusiness.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.widget.CustomImageView65;

public class JoinActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. It also serves as the marker that the bindings
   * are still live.
   */
  private JoinActivity target;

  /**
   * These nine fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View idcardFrontView;

  private View idcardBackView;

  private View idcardPersonView;

  private View licenseView;

  private View submitView;

  private View agreementView;

  private View llAddressView;

  private View agreeView;

  private View foodView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be present in the
   * activity's inflated content.
   */
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
    // description string names the field in that error.
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.edtOwnerName = Utils.findRequiredViewAsType(source, R.id.edt_owner_name, "field 'edtOwnerName'", EditText.class);
    target.edtContactName = Utils.findRequiredViewAsType(source, R.id.edt_contact_name, "field 'edtContactName'", EditText.class);
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'edtContactPhone'", EditText.class);
    // The view is looked up and cast in separate steps because the same view is needed both for
    // the field and for its click listener.
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", CustomImageView65.class);
    idcardFrontView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    // Repeated taps on an upload image therefore do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", CustomImageView65.class);
    idcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_person, "field 'ivIdcardPerson' and method 'onViewClicked'");
    target.ivIdcardPerson = Utils.castView(view, R.id.iv_idcard_person, "field 'ivIdcardPerson'", CustomImageView65.class);
    idcardPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    licenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_address has a field but no click handler, because clicks for the address come from
    // ll_address.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_food, "field 'ivFood' and method 'onViewClicked'");
    target.ivFood = Utils.castView(view, R.id.iv_food, "field 'ivFood'", ImageView.class);
    foodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvImgs = Utils.findRequiredViewAsType(source, R.id.rlv_imgs, "field 'rlvImgs'", RecyclerView.class);
    // ll_address gets only a listener and no field, so its error description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can run only once: target is nulled first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    JoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity, so view access after unbind meets null.
    target.edtCompanyName = null;
    target.edtOwnerName = null;
    target.edtContactName = null;
    target.edtContactPhone = null;
    target.ivIdcardFront = null;
    target.ivIdcardBack = null;
    target.ivIdcardPerson = null;
    target.ivLicense = null;
    target.tvSubmit = null;
    target.tvAgreement = null;
    target.tvAddress = null;
    target.tvAgree = null;
    target.ivFood = null;
    target.rlvImgs = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    idcardFrontView.setOnClickListener(null);
    idcardFrontView = null;
    idcardBackView.setOnClickListener(null);
    idcardBackView = null;
    idcardPersonView.setOnClickListener(null);
    idcardPersonView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    foodView.setOnClickListener(null);
    foodView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
