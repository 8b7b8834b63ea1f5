package app.swap;

import __.Module;

/** A module named either plainly or by namespace, package, module and function. */
public abstract class Base extends Module
{
    public Base(Context context)
    {
        super(context);
    }

    /** The name is the parts joined as children of the namespace, e.g. "NS==PKG==MOD==FN". */
    public Base setName(Id namespace, String package_, String module, String function)
    {
        super.setName(namespace.concatenate(package_).concatenate(module).concatenate(function).toString());
        return this;
    }
}
