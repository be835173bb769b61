/*
 * Runs each automaton on a 5x5 grid: one tick of BombCA and of VirusCA with chosen constructor
 * arguments, and two ticks of a LifeCA blinker that crosses the grid's wrapped edge.
 */
package brameRel;

import static org.junit.Assert.*;

import org.junit.Test;

public class AutomataTest {

    @Test
    public void bombNeutronHitsADiagonalNeighbourThroughTheWrap() {
        BombCA ca=new BombCA(5,5,1,1);
        ca.initCA();
        ca.tick();
        int[][] mat=ca.getMat();
        // After one tick (0,0) is dead and every other cell is live, except one exploding cell on
        // a diagonal of (0,0), counting those reached by wrapping.
        assertEquals(ca.DEAD,mat[0][0]);
        int exploding=0;
        for (int i=0;i<5;i++) {
            for (int j=0;j<5;j++) {
                if (mat[i][j]==ca.EXPLODING) {
                    exploding++;
                    assertTrue((i==1 || i==4) && (j==1 || j==4));
                } else if (i!=0 || j!=0) {
                    assertEquals(ca.LIVE,mat[i][j]);
                }
            }
        }
        assertEquals(1,exploding);
        // The sound file is looked up relative to BombCA's package.
        assertNotNull(BombCA.class.getResource("explosion.wav"));
    }

    @Test
    public void virusSpreadsWhenAttackedAndHealsOtherwise() {
        VirusCA spreading=new VirusCA(5,5,1,1);
        spreading.initCA();
        spreading.tick();
        // Only the third argument differs: with 1 every cell ends infected, with 0 every cell ends
        // healthy.
        VirusCA healing=new VirusCA(5,5,0,1);
        healing.initCA();
        healing.tick();
        for (int i=0;i<5;i++) {
            for (int j=0;j<5;j++) {
                assertEquals(spreading.INFECTED,spreading.getMat()[i][j]);
                assertEquals(healing.HEALTHY,healing.getMat()[i][j]);
            }
        }
    }

    @Test
    public void lifeBlinkerAcrossTheEdgeOscillates() {
        LifeCA ca=new LifeCA(5,5);
        // This reference stays valid because tick copies into mat.
        int[][] mat=ca.getMat();
        ca.resetCA(mat,ca.DEAD);
        // A vertical line in column 2 over rows 4, 0 and 1; (0,1) then has three live neighbours
        // and is born, so the line turns to row 0.
        mat[4][2]=mat[0][2]=mat[1][2]=ca.LIVE;
        ca.tick();
        assertArrayEquals(new int[]{0,1,1,1,0},mat[0]);
        for (int i=1;i<5;i++) {
            assertArrayEquals(new int[5],mat[i]);
        }
        ca.tick();
        for (int i=0;i<5;i++) {
            assertArrayEquals(new int[]{0,0,(i==4 || i<=1) ? 1 : 0,0,0},mat[i]);
        }
    }
}
