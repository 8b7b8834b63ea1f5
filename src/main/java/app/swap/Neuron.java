package app.swap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Neuron
{
    public Id id;
    int status;// 0, not computed yet; 1, update is pending; 2, done

    // INPUTS
    private HashSet inputs;
    // OUTPUTS
    HashSet outputs;

    // DEPENDENCIES
    protected HashSet dependencies;
    protected HashSet dependents;

    protected Neuron(Id id)
    {
        if (id == null)
        {
            throw new RuntimeException("Error: Neuron id cannot be null.");
        }

        this.id = id;

        // A new neuron starts as not computed.
        this.status = 0;

        this.dependencies = new HashSet();
        this.inputs = new HashSet();
        this.outputs = new HashSet();
    }

    @Override
    public String toString()
    {
        return super.toString() + " " + this.getId();
    }

    public final Id getId()
    {
        return id;
    }

    protected final boolean isPending()
    {
        // Is this Neuron pending be updated
        if (status == 1)
            return true;

        return false;
    }

    protected final boolean isDone()
    {
        // Is this Neuron done state update
        if (status == 2)
            return true;

        return false;
    }

    protected final void markPending()
    {
        // Mark the status of this neuron to indicate it waiting to be updated
        status = 1;
    }

    protected final boolean addDependency(Neuron dependency)
    {
        if (dependency == null)
        {
            // Null is refused with false rather than an exception.
            return false;
        }

        boolean dependencyAdded = false;

        // Only a first-time add links back into the dependency's outputs, so the two sets stay in
        // step and no duplicate link is made.
        if (this.dependencies.add(dependency))
        {
            dependencyAdded = true;
            this.inputs.add(dependency);

            // This neuron becomes an output of the added dependency
            dependency.outputs.add(this);
        }

        return dependencyAdded;
    }

    // Resets the dependencies from the inputs and the dependents from the outputs
    protected final void clearDependencies()
    {
        if (this.dependencies == null)
        {
            this.dependencies = new HashSet();
        }

        if (this.dependents == null)
        {
            this.dependents = new HashSet();
        }

        // Cleared before refilling so each set ends up equal to its source, not a union with older
        // entries.
        this.dependencies.clear();
        this.dependents.clear();

        this.dependencies.addAll(this.inputs);
        this.dependents.addAll(this.outputs);
    }

    protected final Set getDependencies(int depthCount)
    {
        // Iterate through dependency to gather all of its dependency
        // Dependency tree cannot exceed 1000 layers (guards against self or circular dependency).

        if ((depthCount++) > 1000)
        {
            throw new RuntimeException("Error: Neuron reaches the maximum neuron dependency depth. This is usually caused by self dependency or circular dependency.");
        }

        // Shared dependencies are walked once per path that reaches them; the set only removes
        // duplicates from the result.
        Set dependenciesInSet = new HashSet();

        Iterator iterator = this.dependencies.iterator();

        while (iterator.hasNext())
        {
            Neuron neuron = (Neuron) iterator.next();
            dependenciesInSet.add(neuron);

            if (neuron.dependencies.size() > 0)
            {
                dependenciesInSet.addAll(neuron.getDependencies(depthCount));
            }
        }

        return dependenciesInSet;
    }

    protected final Set getDependents(int depthCount)
    {
        // Iterate through the outputs to gather all of the dependents
        // Dependency tree cannot exceed 1000 layers (guards against self or circular dependency).

        if ((depthCount++) > 1000)
        {
            throw new RuntimeException("Error: Neuron reaches the maximum neuron dependency depth. This is usually caused by self dependency or circular dependency.");
        }

        Set dependentsInSet = new HashSet();

        // Walks outputs, not the dependents field, so the result does not need clearDependencies
        // to have run.
        Iterator iterator = this.outputs.iterator();

        while (iterator.hasNext())
        {
            Neuron neuron = (Neuron) iterator.next();
            dependentsInSet.add(neuron);

            if (neuron.outputs.size() > 0)
            {
                dependentsInSet.addAll(neuron.getDependents(depthCount));
            }
        }

        return dependentsInSet;
    }

}
