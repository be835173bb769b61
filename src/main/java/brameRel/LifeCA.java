/*
 * Runs Conway's Game of Life on a grid whose edges wrap around: initCA fills mat with random live
 * or dead cells, and each tick counts every cell's eight neighbours in mat, writes the next
 * generation into nmat, then copies it back into mat.
 */
package brameRel;

import java.util.Random;

public class LifeCA extends AbstractCA {
    /**
     * Second buffer so every neighbour count reads the old generation.
     */
    int[][] nmat;
    final int LIVE=1;
    final int DEAD=0;
    Random r;

    public LifeCA(int nx, int ny) {
        super(nx,ny);
        catype="LifeCA";
        nmat=new int[NX][NY];
        setNSTATES(2);
        r=new Random();
    }

    /**
     * Each cell live or dead at random
     */
    @Override
    public void initCA() {
        for (int i=0;i<NX;i++) {
            for (int j=0;j<NY;j++) {
                mat[i][j]=r.nextBoolean() ? LIVE : DEAD;
            }
        }
    }

    /**
     * Conway's rules on the wrapped grid
     */
    @Override
    public void tick() {
        for (int i=0;i<NX;i++) {
            for (int j=0;j<NY;j++) {
                int nlive=0;
                for (int di=-1;di<=1;di++) {
                    for (int dj=-1;dj<=1;dj++) {
                        // wrap turns index -1 into NX-1, so row 0 sees row NX-1.
                        if ((di!=0 || dj!=0) && mat[this.wrap(i+di,NX)][this.wrap(j+dj,NY)]==LIVE) {
                            nlive++;
                        }
                    }
                }
                // Birth needs exactly three live neighbours; a live cell also survives on two.
                if (nlive==3 || (nlive==2 && mat[i][j]==LIVE)) {
                    nmat[i][j]=LIVE;
                } else {
                    nmat[i][j]=DEAD;
                }
            }
        }
        // Copies in place, so arrays from getMat stay current.
        copymat(nmat,mat);
    }
}
