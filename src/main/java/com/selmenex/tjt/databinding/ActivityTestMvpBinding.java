/*
 * Binds the activity_test_mvp layout to a LoginViewModel held in mLogin. The constructor collects
 * seven views into a slot array and schedules a first binding. setLogin then marks the variable
 * dirty and asks for a rebind. executeBindings runs later, reads the user name and nick name from
 * the model and writes them into three text views. Dirty bits are read and changed only under the
 * instance lock, so a change made during a binding pass is kept for the next pass.
 */
package com.selmenex.tjt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.selmenex.tjt.BR;
import com.selmenex.tjt.R;

public class ActivityTestMvpBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps plain view ids to slots 4 to 6 of the bindings array; slots 0 to 3 hold the bound
        // views, which mapBindings locates by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_user_name, 4);
        sViewsWithIds.put(R.id.edt_password, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }
    // views
    public final com.gc.materialdesign.views.ButtonRectangle btnLogin;
    public final android.widget.TextView btnTest;
    public final android.support.v7.widget.AppCompatEditText edtPassword;
    public final android.support.v7.widget.AppCompatEditText edtUserName;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.selmenex.tjt.viewModel.LoginViewModel mLogin;

    /**
     * Bit 0x1 marks mLogin changed and bit 0x2 marks a full refresh; the constructor's
     * invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityTestMvpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: indexes 0 to 3 for bound views and 4 to 6 for the id-mapped ones above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnLogin = (com.gc.materialdesign.views.ButtonRectangle) bindings[6];
        this.btnTest = (android.widget.TextView) bindings[3];
        // Clears the binding tag that mapBindings used to find this view.
        this.btnTest.setTag(null);
        this.edtPassword = (android.support.v7.widget.AppCompatEditText) bindings[5];
        this.edtUserName = (android.support.v7.widget.AppCompatEditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings so the views show the model's values, or null while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Returns false for any id other than BR.login, so the caller can tell that the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.login :
                setLogin((com.selmenex.tjt.viewModel.LoginViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLogin(com.selmenex.tjt.viewModel.LoginViewModel Login) {
        this.mLogin = Login;
        synchronized(this) {
            // OR keeps a pending full refresh; for example, 0x2 becomes 0x3, and executeBindings
            // still handles it in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }
    public com.selmenex.tjt.viewModel.LoginViewModel getLogin() {
        return mLogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them to 0 under one lock, so a setLogin that runs during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginNickName = null;
        java.lang.String loginUserName = null;
        com.selmenex.tjt.viewModel.LoginViewModel login = mLogin;

        // Mask 0x3 covers both bits: after setLogin alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so both names are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null, and the three text views are set to
                // null text.
                if (login != null) {
                    // read login.nickName
                    loginNickName = login.getNickName();
                    // read login.userName
                    loginUserName = login.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The nick name appears in two views, btnTest and mboundView2, while the user name
            // goes only to mboundView1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTest, loginNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginNickName);
        }
    }
    public static ActivityTestMvpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestMvpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTestMvpBinding>inflate(inflater, com.selmenex.tjt.R.layout.activity_test_mvp, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestMvpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestMvpBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, so the layout's root tag check in
        // bind still applies.
        return bind(inflater.inflate(com.selmenex.tjt.R.layout.activity_test_mvp, null, false), bindingComponent);
    }
    public static ActivityTestMvpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestMvpBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag; any other view makes bind
        // throw before a binding is built.
        if (!"layout/activity_test_mvp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestMvpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): null
    flag mapping end*/
}
