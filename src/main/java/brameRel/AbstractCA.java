package brameRel;

import java.util.Arrays;

public abstract class AbstractCA {
    int NX, NY;
    int[][] mat;
    String catype;
    int NSTATES;

    public AbstractCA(int nx, int ny) {
        NX=nx;
        NY=ny;
        // Indexed mat[x][y]: NX arrays of NY cells each.
        mat=new int[NX][NY];
    }

    public abstract void initCA();

    public abstract void tick();

    public int[][] getMat() {
        return mat;
    }

    public int getNX() {
        return NX;
    }

    public int getNY() {
        return NY;
    }

    public int getNSTATES() {
        return NSTATES;
    }

    public void setNSTATES(int nstates) {
        NSTATES=nstates;
    }

    /**
     * Sets every cell of m to value
     */
    void resetCA(int[][] m, int value) {
        for (int[] row : m) {
            Arrays.fill(row,value);
        }
    }

    /**
     * Copies the values of from into to, in place
     */
    void copymat(int[][] from, int[][] to) {
        for (int i=0;i<from.length;i++) {
            System.arraycopy(from[i],0,to[i],0,from[i].length);
        }
    }

    /**
     * Index i on a ring of n cells
     */
    int wrap(int i, int n) {
        // Java's % keeps the dividend's sign, so adding n folds negatives back: wrap(-1,5) is 4,
        // wrap(5,5) is 0. n must be positive; zero throws.
        return ((i%n)+n)%n;
    }
}
