/*
 * Builds one of seven DAO objects over a shared WorkDatabase_Impl, chosen by the index fixed at
 * construction and created only when invoke is called.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDaoFactory implements Supplier {
    public final int index;
    public final WorkDatabase_Impl database;

    public WorkDaoFactory(WorkDatabase_Impl workDatabase, int i) {
        this.index = i;
        this.database = workDatabase;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        WorkDatabase_Impl workDatabase = this.database;
        switch (i) {
            case 0:
                return new FirstWorkDao(workDatabase);
            case 1:
                return new SecondWorkDao(workDatabase);
            case 2:
                return new ThirdWorkDao(workDatabase);
            case 3:
                return new FourthWorkDao(workDatabase);
            case 4:
                return new FifthWorkDao(workDatabase);
            case 5:
                return new SixthWorkDao(workDatabase);
            // Any index other than 0 to 5, including negatives, yields a DefaultWorkDao. Each call
            // creates a new instance, so any caching is up to the caller.
            default:
                return new DefaultWorkDao(workDatabase);
        }
    }
}
