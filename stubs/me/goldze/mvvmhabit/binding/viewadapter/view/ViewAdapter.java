// Stand-in for the me.goldze.mvvmhabit library, which no reachable registry serves: only what this app calls.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * A click on the view runs the command; with a null command a click runs nothing. Clicks are
     * not throttled here, so isThrottleFirst changes nothing.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }
}
