/*
 * Stochastic infection automaton with two states. In the first pass, each infected cell may attack
 * each of its four neighbours with probability beta and may recover with probability delta. In the
 * second pass, a cell ends infected if it stayed infected or was attacked. The attack marks go in
 * attackedMatrix and the recoveries in nmat, so both passes read the same starting matrix.
 */
package brameRel;

import java.util.Random;

public class VirusCA extends AbstractCA {
	    int[][] nmat;
	    int[][] attackedMatrix;
	    final int INFECTED=1;
	    final int HEALTHY=0;
	    /**
	     * These marker values only label attackedMatrix entries and are compared directly, never
	     * used as cell states.
	     */
	    final int underAttack=12;
	    final int unAttacked=11;
	    double beta=0.1;
	    double delta=0.1;
	    Random r;
	    
	    
	    VirusCA(int nx, int ny) {
	        super(nx,ny);
	        nmat=new int[NX][NY];
	        attackedMatrix=new int[NX][NY];
	        catype="VirusCA";
	        setNSTATES(2);
	        r=new Random();
	    }
	    VirusCA(int nx, int ny, double givenbeta, double givendelta) {
	        super(nx,ny);
	        nmat=new int[NX][NY];
	        attackedMatrix=new int[NX][NY];
	        catype="VirusCA";
	        setNSTATES(2);
	        beta=givenbeta;
	        delta=givendelta;
	        r=new Random();
	    }
	    
	    /**
	     * Initialize the CA
	     */

	    @Override
	    public void initCA() {
	        resetCA(mat,INFECTED);
	        resetCA(nmat,INFECTED);
	        resetCA(attackedMatrix,unAttacked);
	    }

	    /**
	     * Tick
	     */
	    @Override
	    public void tick() {
	    copymat(mat,nmat);
	    // Attack marks are cleared each tick, so an attack lasts one step only.
	    resetCA(attackedMatrix,unAttacked);
	    for (int i=0; i<NX; i++) {
	        for (int j=0; j<NY; j++) {
	            if (mat[i][j]==INFECTED) {
	                int ni;
	                int nj=j;
	                // The loop visits i-1 and then i+1 (a step of 2), and the column loop below
	                // does the same, covering the four side neighbours.
	                for (ni=i-1;ni<=i+1;ni=ni+2) {
	                    int wrappedni=this.wrap(ni,NX);
	                        if (this.isBelowThreshold(beta)){
	                            attackedMatrix[wrappedni][nj]=underAttack;
	                        }
	                }
	                ni=i;
	                for (nj=j-1;nj<=j+1;nj=nj+2) {
	                    int wrappednj=this.wrap(nj,NY);
	                        if (this.isBelowThreshold(beta)){
	                            attackedMatrix[ni][wrappednj]=underAttack;
	                        }
	                }
	                // A recovery is written only to nmat; mat keeps the old state for the rest of
	                // the first pass.
	                if (this.isBelowThreshold(delta)){
	                    nmat[i][j]=HEALTHY;
	                }
	            }
	            
	        }
	    }      
	      for (int i=0; i<NX; i++) {
	        for (int j=0; j<NY; j++) {
	            // An attacked cell becomes infected whether it was healthy or just recovered. For
	            // example, with beta 0.1 and one infected neighbour, a healthy cell is infected
	            // with chance 0.1.
	            if ((mat[i][j]!=HEALTHY &&nmat[i][j]!=HEALTHY)||attackedMatrix[i][j]==underAttack){
	                mat[i][j]=INFECTED;
	            } else {
	                mat[i][j]=HEALTHY;
	            }
	        }
	      }
	    }
	    
	    
	    /**
	     * Returns true with probability thres
	     */
	    boolean isBelowThreshold(double thres) {
	           boolean result=false;
	           double rval=r.nextDouble();
	           // nextDouble lies in [0,1), so a threshold of 0 never passes and one of 1 or more
	           // always does.
	           if (rval<thres){
	            result=true;
	           }
	        return result;
	    }
	}
