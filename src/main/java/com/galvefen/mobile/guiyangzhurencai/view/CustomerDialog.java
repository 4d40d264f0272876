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
        // Both theme and layout are dropped and passed on as 0, so onCreate calls
        // setContentView(0).
        this(context, 0, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(resId);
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
