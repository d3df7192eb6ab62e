/*
 * Stand-in for WorkManager's WorkSpecDao (with the little of WorkNameDao and DependencyDao the
 * runtime needs): reads and writes of WorkDatabase's tables. Call them inside the database's
 * runInTransaction; each write notes the tables it touched.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class WorkSpecDao {
    public final WorkDatabase database;

    public WorkSpecDao(WorkDatabase database) {
        this.database = database;
    }

    /** The id and state of each spec enqueued under the unique name, oldest first. */
    public List<WorkStatus> readStatusesForName(WorkDatabase connection, String name) {
        List<WorkStatus> statuses = new ArrayList<>();
        for (WorkSpecData spec : specsForName(connection, name)) {
            statuses.add(new WorkStatus(spec.id, spec.state));
        }
        return statuses;
    }

    public List<WorkSpecData> specsForName(WorkDatabase connection, String name) {
        List<WorkSpecData> specs = new ArrayList<>();
        for (String id : connection.workNames.getOrDefault(name, Set.of())) {
            specs.add(connection.workSpecs.get(id));
        }
        return specs;
    }

    /** The specs that wait for the given one. */
    public List<WorkSpecData> dependents(String id) {
        List<WorkSpecData> dependents = new ArrayList<>();
        database.dependencies.forEach((dependent, prerequisites) -> {
            if (prerequisites.contains(id)) {
                dependents.add(database.workSpecs.get(dependent));
            }
        });
        return dependents;
    }

    public void insert(WorkSpecData spec, String name, Collection<String> prerequisites) {
        database.workSpecs.put(spec.id, spec);
        database.workNames.computeIfAbsent(name, key -> new LinkedHashSet<>()).add(spec.id);
        database.markWritten("workspec");
        database.markWritten("workname");
        if (!prerequisites.isEmpty()) {
            database.dependencies.put(spec.id, new LinkedHashSet<>(prerequisites));
            database.markWritten("dependency");
        }
    }

    public void setState(String id, WorkState state) {
        database.workSpecs.get(id).state = state;
        database.markWritten("workspec");
    }

    /** Deletes the spec with its name entries and its dependency rows either way. */
    public void delete(String id) {
        database.workSpecs.remove(id);
        database.workNames.values().forEach(ids -> ids.remove(id));
        database.dependencies.remove(id);
        database.dependencies.values().forEach(prerequisites -> prerequisites.remove(id));
        database.markWritten("workspec");
        database.markWritten("workname");
        database.markWritten("dependency");
    }
}
