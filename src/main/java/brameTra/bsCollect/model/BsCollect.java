/*
 * One table row: a name and its list of cells, starting empty rather than null.
 */
package brameTra.bsCollect.model;

import java.util.ArrayList;
import java.util.List;

public class BsCollect {
  public String bsName;
  public List<UnloadingCollect> value;
  
  public BsCollect(){
    value = new ArrayList<>();
  }
}
