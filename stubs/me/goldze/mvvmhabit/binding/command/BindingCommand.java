// Stand-in for the me.goldze.mvvmhabit library, which no reachable registry serves: only what this app calls.
package me.goldze.mvvmhabit.binding.command;

/**
 * A command that views bind to; execute() runs its action.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        execute.call();
    }
}
