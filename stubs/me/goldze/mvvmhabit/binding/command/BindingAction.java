// Stand-in for the me.goldze.mvvmhabit library, which no reachable registry serves: only what this app calls.
package me.goldze.mvvmhabit.binding.command;

/**
 * An action a command runs, with no argument.
 */
public interface BindingAction {
    void call();
}
