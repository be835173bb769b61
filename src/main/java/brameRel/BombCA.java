/*
 * Runs a chain-reaction automaton on the grid: live cells sit still until hit by a neutron from an
 * exploding cell. Each tick reads the current matrix mat and writes the next one into nmat, then
 * copies it back. Every exploding cell fires NNEUTRONS neutrons at random offsets, plays a sound,
 * and then dies.
 */
package brameRel;

import java.applet.Applet;
import java.applet.AudioClip;
import java.util.Random;

public class BombCA extends AbstractCA {
	    /**
	     * Holds the next generation while tick builds it, so reads of mat always see the previous
	     * tick.
	     */
	    int[][] nmat;
	    final int LIVE=1;
	    final int DEAD=0;
	    final int EXPLODING=2;

	    int NNEUTRONS=2;
	    int MAXDIST=10;
	    Random r;
	    AudioClip onceClip;

	    public BombCA() {
	        super(11,11);
	        catype="BombCA";
	        nmat=new int[NX][NY];
	        setNSTATES(3);
	        r=new Random();
	    }

	    public BombCA(int nx, int ny) {
	        super(nx,ny);
	        catype="BombCA";
	        nmat=new int[NX][NY];
	        setNSTATES(3);
	        r=new Random();
	    }

	    public BombCA(int nx, int ny, int nneutrons, int maxdist) {
	        super(nx,ny);
	        catype="BombCA";
	        nmat=new int[NX][NY];
	        NNEUTRONS=nneutrons;
	        MAXDIST=maxdist;
	        setNSTATES(3);
	        r=new Random();
	    }

	    @Override
	    public void initCA() {
	        // Starts every cell live and sets one exploding seed at the corner.
	        resetCA(mat,LIVE);
	        mat[0][0]=EXPLODING;
	    }

	    @Override
	    public void tick() {
	      copymat(mat,nmat);
	      for (int i=0;i<NX;i++) {
	          for (int j=0;j<NY;j++) {
	              if (mat[i][j]==EXPLODING) {
	                  playSound();
	                  for (int nneutrons=1;nneutrons<=NNEUTRONS;nneutrons++) {
	                      int rx=genDistance(MAXDIST);
	                      int ry=genDistance(MAXDIST);
	                      int locx=this.wrap(rx+i,NX);
	                      int locy=this.wrap(ry+j,NY);
	                      // Tests the old matrix, so a cell hit this tick explodes only on the
	                      // next tick.
	                      if (mat[locx][locy]==LIVE){
	                          nmat[locx][locy]=EXPLODING;
	                      }
	                  }
	                  // An exploding cell always ends dead, even if a neutron targets it.
	                  nmat[i][j]=DEAD;
	              }
	          }
	      }      
	      copymat(nmat,mat);
	    }
	    void playSound() {
	        if (onceClip==null) {
	            // The clip is loaded on the first explosion and reused after that.
	            onceClip=Applet.newAudioClip(BombCA.class.getResource("explosion.wav"));
	        }
	        onceClip.play();
	    }
	    
	    /**
	     * Returns a nonzero offset in ±1..±maxdist, so a neutron never lands on its own cell; with
	     * maxdist 10, nextInt(10)+1 gives 1..10, then the sign bit may negate it.
	     */
	    int genDistance(int maxdist) {
	        int sign=r.nextInt(2);
	        int dist=r.nextInt(maxdist)+1;
	        if (sign==1) dist=-dist;
	        return dist;
	    }
	}
