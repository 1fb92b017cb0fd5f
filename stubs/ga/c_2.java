// Stands for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (renamed; an R8-merged holder, built empty).
package ga;

public final class c_2 {
    public Object a;

    public c_2(int kind) {
    }
}
