import com.oblafen.woyaojob.business.model.MyData;

/**
 * Prints one listing of MyData: the argument is the part of the call's name between "get" and
 * "Data" (CD, DG, FWY, JJ, JSH, MT, XSH, ZDG, Release); no argument prints getData().
 */
public class ShowListing {

    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "";
        System.out.println(MyData.class.getMethod("get" + name + "Data").invoke(null));
    }
}
