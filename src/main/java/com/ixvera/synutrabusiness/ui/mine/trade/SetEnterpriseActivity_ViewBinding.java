/*
 * Connects SetEnterpriseActivity's annotated fields to views in its layout and wires its click
 * handler. The constructor looks up each view by id and stores it in the matching activity field,
 * failing at once if a required view is missing or has the wrong type. Four views (licence image,
 * ID front, ID back and the submit text) get a debouncing listener that forwards the tapped view
 * to the activity's onClick. Those views are kept in their own fields so that unbind can later
 * null every bound field and detach the listeners. unbind works once; a second call throws.
 */
package com.ixvera.synutrabusiness.ui.mine.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.synutrabusiness.R;

public class SetEnterpriseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SetEnterpriseActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewLicence;

  private View viewOpenshopJust;

  private View viewOpenshopOver;

  private View viewOpenshopUp;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the activity's
   * whole window.
   */
  public SetEnterpriseActivity_ViewBinding(SetEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetEnterpriseActivity_ViewBinding(final SetEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted text names the field in that error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.edtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.edt_company_address, "field 'edtCompanyAddress'", EditText.class);
    target.edtLegalName = Utils.findRequiredViewAsType(source, R.id.edt_legal_name, "field 'edtLegalName'", EditText.class);
    target.edtLegalCard = Utils.findRequiredViewAsType(source, R.id.edt_legal_card, "field 'edtLegalCard'", EditText.class);
    target.edtLegalPhone = Utils.findRequiredViewAsType(source, R.id.edt_legal_phone, "field 'edtLegalPhone'", EditText.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPayNum = Utils.findRequiredViewAsType(source, R.id.edt_pay_num, "field 'edtPayNum'", EditText.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.edtBranchName = Utils.findRequiredViewAsType(source, R.id.edt_branch_name, "field 'edtBranchName'", EditText.class);
    // The view is looked up once and then cast for the field. The same instance is kept for unbind
    // and gets the listener, so the field and the click source are always the same object.
    view = Utils.findRequiredView(source, R.id.iv_licence, "field 'ivLicence' and method 'onClick'");
    target.ivLicence = Utils.castView(view, R.id.iv_licence, "field 'ivLicence'", ImageView.class);
    viewLicence = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap triggers onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, and the activity's switch on its id chooses which
        // picker to open or whether to submit.
        target.onClick(p0);
      }
    });
    // Bound for the field only. It has no listener, so taps on it do not reach onClick.
    target.ivLicenceJudge = Utils.findRequiredViewAsType(source, R.id.iv_licence_judge, "field 'ivLicenceJudge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_openshop_just, "field 'ivOpenshopJust' and method 'onClick'");
    target.ivOpenshopJust = Utils.castView(view, R.id.iv_openshop_just, "field 'ivOpenshopJust'", ImageView.class);
    viewOpenshopJust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOpenshopBanner = Utils.findRequiredViewAsType(source, R.id.iv_openshop_banner, "field 'ivOpenshopBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_openshop_over, "field 'ivOpenshopOver' and method 'onClick'");
    target.ivOpenshopOver = Utils.castView(view, R.id.iv_openshop_over, "field 'ivOpenshopOver'", ImageView.class);
    viewOpenshopOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOpenshopPicture = Utils.findRequiredViewAsType(source, R.id.iv_openshop_picture, "field 'ivOpenshopPicture'", ImageView.class);
    // This is the submit control. Its clicks reach the same onClick, which routes tv_openshop_up
    // to submit.
    view = Utils.findRequiredView(source, R.id.tv_openshop_up, "field 'tvOpenshopUp' and method 'onClick'");
    target.tvOpenshopUp = Utils.castView(view, R.id.tv_openshop_up, "field 'tvOpenshopUp'", TextView.class);
    viewOpenshopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenshopBelow = Utils.findRequiredViewAsType(source, R.id.tv_openshop_below, "field 'tvOpenshopBelow'", TextView.class);
    // Bound last. The order of these lookups has no effect, because each id is found
    // independently.
    target.edtCredit = Utils.findRequiredViewAsType(source, R.id.edt_credit, "field 'edtCredit'", EditText.class);
  }

  @Override
  public void unbind() {
    SetEnterpriseActivity target = this.target;
    // Guards against a double unbind. target is cleared right after, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.edtCompanyName = null;
    target.edtCompanyAddress = null;
    target.edtLegalName = null;
    target.edtLegalCard = null;
    target.edtLegalPhone = null;
    target.edtAccount = null;
    target.edtPayNum = null;
    target.edtBankName = null;
    target.edtBranchName = null;
    target.ivLicence = null;
    target.ivLicenceJudge = null;
    target.ivOpenshopJust = null;
    target.ivOpenshopBanner = null;
    target.ivOpenshopOver = null;
    target.ivOpenshopPicture = null;
    target.tvOpenshopUp = null;
    target.tvOpenshopBelow = null;
    target.edtCredit = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    viewLicence.setOnClickListener(null);
    viewLicence = null;
    viewOpenshopJust.setOnClickListener(null);
    viewOpenshopJust = null;
    viewOpenshopOver.setOnClickListener(null);
    viewOpenshopOver = null;
    viewOpenshopUp.setOnClickListener(null);
    viewOpenshopUp = null;
  }
}
