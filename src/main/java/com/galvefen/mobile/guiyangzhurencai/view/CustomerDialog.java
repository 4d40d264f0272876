package com.galvefen.mobile.guiyangzhurencai.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 1.custom style dialog
 * 
 */
public class CustomerDialog extends Dialog {
	/**
	 * Kept from the constructor but not read anywhere in this class.
	 */
	private Context context;	//context object
	private int resId;

    public CustomerDialog(Context context, int theme) {
        // The theme is passed on; no layout is given, so onCreate leaves the
        // content view to the caller.
        this(context, theme, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (resId != 0) {
            setContentView(resId);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

    }
    
	/**
	 * resId is stored and inflated as content in onCreate, so it must be a valid layout id.
	 */
	public CustomerDialog(Context context, int theme, int resId)
	{
		super(context, theme);
		this.context = context;
		this.resId = resId;
	}
}
