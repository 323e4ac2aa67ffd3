package quasara.view.dispatch.add.car

import quasara.data.model.DispatchManageModel

import kotlinx.coroutines.flow.FlowCollector

class CarGroupCollector(private val fragment: SelectCarFragment) :
    FlowCollector<List<DispatchManageModel.CarGroup>> {
    /**
     * Marks select = 1 on every car whose name matches an already selected car, so selections
     * survive a reload. Matching is by carName only, so cars sharing a name are all marked.
     */
    override suspend fun emit(it: List<DispatchManageModel.CarGroup>) {
        if (fragment.ownViewModel.selectCars.value.isNotEmpty()) {
            fragment.ownViewModel.selectCars.value.forEach { select ->
                it.iterator().forEach {
                    it.subList.forEach {
                        if (it.carName.contentEquals(select.carName)) {
                            it.select = 1
                        }
                    }
                }
            }
            //同步到界面上
            fragment.ownViewModel.selectCarCount.set(fragment.ownViewModel.selectCars.value.size)
        }

        // The full refresh also redraws rows whose objects were mutated in place above, which list
        // diffing may not detect.
        fragment.mGroupAdapter.submitList(it)
        fragment.mGroupAdapter.notifyDataSetChanged()
    }
}
