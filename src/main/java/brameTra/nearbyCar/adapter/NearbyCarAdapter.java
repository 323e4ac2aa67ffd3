/*
 * Shows nearby cars in a list and narrows them by carNum text. The list passed as briefList goes
 * to the base adapter and is also kept as filteredCars, while allCars stays the full source.
 * filter clears and refills that same filteredCars object from allCars and then calls
 * notifyDataSetChanged.
 */
package brameTra.nearbyCar.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carManger.model.Car;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class NearbyCarAdapter extends BaseListAdapter<Car> {


    private List<Car> allCars;
    private List<Car> filteredCars;
    private Context context;

    public NearbyCarAdapter(List<Car> allCars, List<Car> briefList, Context context) {
        super(briefList, R.layout.adapter_nearby);
        this.allCars = allCars;
        this.filteredCars = briefList;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, Car car, int position, View itemView) {

        holder
                .setLocationTextFromGps(R.id.tv_address, car.lat, car.lng)
                .setText(R.id.tv_data, car.connTime)
                .setText(R.id.car_num, car.carNum);

        // Distances above 1000 are shown divided by 1000 with the kilometre unit. Distances up to
        // and including 1000 are shown as stored with the metre unit, so exactly 1000 stays in
        // metres.
        String range = car.distance > 1000 ? (car.distance / 1000 + " " + context.getString(R.string.kilometer)) : (car.distance + " " + context.getString(R.string.metre));

        // The localized "distance from me" text is prefixed to the value and unit.
        holder.setText(R.id.tv_range, context.getString(R.string.distance_from_me) + range);


    }

    public void filter(String string) {
        filteredCars.clear();
        // Null or empty text refills the shown list with every car from allCars.
        if (string == null || string.equals("")) {
            filteredCars.addAll(allCars);
            notifyDataSetChanged();
            return;
        }
        int length = allCars.size();

        for (int i = 0; i < length; i++) {
            // Keeps cars whose carNum contains the text anywhere, matching case exactly, in
            // allCars order.
            if (allCars.get(i).carNum.indexOf(string) != -1) {
                filteredCars.add(allCars.get(i));
            }
        }
        notifyDataSetChanged();
    }
}
