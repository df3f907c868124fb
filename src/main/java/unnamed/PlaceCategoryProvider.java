/*
 * Implements gk1.a() as one dispatcher whose behaviour is fixed by the byte given to the
 * constructor: the final state field picks one switch branch on every call. Some branches return
 * li4.m of a Boolean, te5.a, or a default built from nx3.a. Others build a qj around the element
 * serializer of a model type: favorites, photos, reviews, route parts, route points, routes and
 * rubrics. Case 7 builds one pd3 per entry of a LazyRegistry list, and case 27 builds a table from
 * place-category keys to Material icons. Besides the selector, the only state read is
 * LazyRegistry's shared lists, and cases 7 and 27 build new lists, pairs and icon wrappers on
 * every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.*;

import tm.takmyn.core.model.FavoriteDto;
import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.PutFavoritesRequest;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.ReviewsResponse;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RouteCamera;
import tm.takmyn.core.model.RouteLeg;
import tm.takmyn.core.model.RoutePointRequest;
import tm.takmyn.core.model.RouteRequest;
import tm.takmyn.core.model.RoutesResponse;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.RubricsResponse;
import tm.takmyn.core.model.SpeedLimitSpan;
import tm.takmyn.core.model.TrafficSpan;

public final class PlaceCategoryProvider implements gk1 {
    /**
     * Selector for a(). A byte runs from -128 to 127; only 0 through 28 have their own branch, and
     * every other value, including negatives, reaches the default branch. Being final, one
     * instance always takes the same branch.
     */
    public final byte state;

    /**
     * The byte is stored unchecked, so an out-of-range value is accepted here and only shows up
     * later as the default branch's result.
     */
    public PlaceCategoryProvider(byte b) {
        this.state = b;
    }

    // Each value of state selects a separate lambda body.
    @Override
    public final Object a() {
        // Dispatch happens on every call, so a caller that needs a stable result from a building
        // case such as 7 or 27 must keep the returned object rather than call again.
        switch (this.state) {
            // Cases 0 to 5, 9 and 12 share one body, li4.m applied to Boolean.FALSE. Merging or
            // renumbering them changes nothing for these bytes, but it does change which byte
            // reaches which branch for every other case.
            case 0:
                return li4.m(Boolean.FALSE);
            case 1:
                return li4.m(Boolean.FALSE);
            case 2:
                return li4.m(Boolean.FALSE);
            case 3:
                return li4.m(Boolean.FALSE);
            case 4:
                return li4.m(Boolean.FALSE);
            case 5:
                return li4.m(Boolean.FALSE);
            case 6:
                // Reading the static Companion field makes the JVM initialize PutFavoritesRequest,
                // if it is not yet initialized, before the qj is built. The element serializer
                // passed in belongs to FavoriteDto, not to PutFavoritesRequest itself.
                PutFavoritesRequest.Companion companion = PutFavoritesRequest.Companion;
                return new qj(FavoriteDto.$serializer.INSTANCE);
            case 7:
                // The list stored in LazyRegistry.lazyItems is cast to List, so a value of another
                // type fails here with ClassCastException. It is passed to n70.t0 together with a
                // ValueComparator built from byte 29, and the list that n70.t0 returns is what the
                // loop walks.
                List sorted = n70.t0((List) LazyRegistry.lazyItems.getValue(), new ValueComparator((byte) 29));
                List list = new ArrayList<>();
                // The size is read once before the loop, so the loop walks exactly the elements
                // present at this point.
                int size = sorted.size();
                for (int i = 0; i < size; i++) {
                    ItemSource itemSource = (ItemSource) sorted.get(i);
                    // Calling getClass() on a null element throws NullPointerException, so one
                    // null entry ends case 7 with an exception instead of a partial list. Beyond
                    // this check the element does not feed into the pair that is built.
                    itemSource.getClass();
                    // Every element gets its own LazyWrapper and LazyInitializer, built from byte
                    // 1, paired with the xv3.a result for FavoriteItem. The output therefore has
                    // one pd3 per input element: three sources give three pairs, and an empty
                    // source gives the empty ArrayList.
                    LazyWrapper lazyWrapper = new LazyWrapper(new LazyInitializer((byte) 1));
                    i50 itemClass = xv3.a(FavoriteItem.class);
                    list.add(new pd3(lazyWrapper, itemClass));
                }
                return list;
            case 8:
                // Same shape as case 7, but it reads LazyRegistry.lazySorted and uses a
                // SortComparator built from byte 0.
                List sorted2 = n70.t0((List) LazyRegistry.lazySorted.getValue(), new SortComparator((byte) 0));
                List list2 = new ArrayList<>();
                // When n70.t0 returns an empty list, this branch is skipped and the empty
                // ArrayList created above is returned.
                if (sorted2.size() > 0) {
                    sorted2.get(0).getClass();
                    g31.l();
                    list2 = null;
                }
                return list2;
            case 9:
                return li4.m(Boolean.FALSE);
            case 10:
                // Reading Review.Companion initializes Review first; the element serializer passed
                // to qj is Photo's.
                Review.Companion companion2 = Review.Companion;
                return new qj(Photo.$serializer.INSTANCE);
            case 11:
                // As in case 10, one step further out: the ReviewsResponse companion is read, and
                // the element serializer is Review's.
                ReviewsResponse.Companion companion3 = ReviewsResponse.Companion;
                return new qj(Review.$serializer.INSTANCE);
            case 12:
                return li4.m(Boolean.FALSE);
            case 13:
                // Cases 13, 14 and 15 return the same static value te5.a, so every caller of these
                // three bytes gets that one field's current value.
                return te5.a;
            case 14:
                return te5.a;
            case 15:
                return te5.a;
            case 16:
                throw new UnsupportedOperationException("case 16's class is unknown (no caller builds byte 16)");
            case 17:
                // Cases 17 to 22 all read Route.Companion and differ only in the element
                // serializer. Case 17 uses cu0.a and case 22 uses kt4.a instead of a model type's
                // $serializer.
                Route.Companion companion4 = Route.Companion;
                return new qj(cu0.a);
            case 18:
                Route.Companion companion5 = Route.Companion;
                return new qj(RouteLeg.$serializer.INSTANCE);
            case 19:
                Route.Companion companion6 = Route.Companion;
                return new qj(TrafficSpan.$serializer.INSTANCE);
            case 20:
                Route.Companion companion7 = Route.Companion;
                return new qj(SpeedLimitSpan.$serializer.INSTANCE);
            case 21:
                Route.Companion companion8 = Route.Companion;
                return new qj(RouteCamera.$serializer.INSTANCE);
            case 22:
                Route.Companion companion9 = Route.Companion;
                return new qj(kt4.a);
            case 23:
                // Reading the RouteLeg companion comes before the Maneuver element serializer is
                // wrapped.
                RouteLeg.Companion companion10 = RouteLeg.Companion;
                return new qj(Maneuver.$serializer.INSTANCE);
            case 24:
                // Cases 24 and 25 both read the RouteRequest companion. Case 24 wraps the
                // RoutePointRequest serializer.
                RouteRequest.Companion companion11 = RouteRequest.Companion;
                return new qj(RoutePointRequest.$serializer.INSTANCE);
            case 25:
                RouteRequest.Companion companion12 = RouteRequest.Companion;
                // Case 25 uses kt4.a, the same value case 22 uses for Route, so those two bytes
                // pass the same element serializer to qj.
                return new qj(kt4.a);
            case 26:
                // Reading the RoutesResponse companion comes before the Route element serializer
                // is wrapped.
                RoutesResponse.Companion companion13 = RoutesResponse.Companion;
                return new qj(Route.$serializer.INSTANCE);
            case 27:
                // Category key to icon map; some icons are built here once and cached in static fields.
                ow1 restaurantIcon = new ow1(RestaurantKt.getRestaurant(Icons.Filled.INSTANCE));
                pd3 pair = new pd3("restaurant", restaurantIcon);
                ow1 cafeIcon = new ow1(LocalCafeKt.getLocalCafe(Icons.Filled.INSTANCE));
                pd3 pair2 = new pd3("cafe", cafeIcon);
                ow1 coffeeIcon = new ow1(CoffeeKt.getCoffee(Icons.Filled.INSTANCE));
                pd3 pair3 = new pd3("coffee", coffeeIcon);
                ow1 fastFoodIcon = new ow1(FastfoodKt.getFastfood(Icons.Filled.INSTANCE));
                pd3 pair4 = new pd3("fast-food", fastFoodIcon);
                ow1 barIcon = new ow1(LocalBarKt.getLocalBar(Icons.Filled.INSTANCE));
                pd3 pair5 = new pd3("bar", barIcon);
                ow1 bakeryIcon = new ow1(BakeryDiningKt.getBakeryDining(Icons.Filled.INSTANCE));
                pd3 pair6 = new pd3("bakery", bakeryIcon);
                ow1 confectioneryIcon = new ow1(CakeKt.getCake(Icons.Filled.INSTANCE));
                pd3 pair7 = new pd3("confectionery", confectioneryIcon);
                ow1 iceCreamIcon = new ow1(IcecreamKt.getIcecream(Icons.Filled.INSTANCE));
                pd3 pair8 = new pd3("ice-cream", iceCreamIcon);
                ow1 groceryIcon = new ow1(LocalGroceryStoreKt.getLocalGroceryStore(Icons.Filled.INSTANCE));
                pd3 pair9 = new pd3("grocery", groceryIcon);
                ow1 supermarketIcon = new ow1(ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
                pd3 pair10 = new pd3("supermarket", supermarketIcon);
                // The Store icon is kept in this variable and used only much later, when the
                // "convenience" pair is built.
                ow1 storeIcon = new ow1(StoreKt.getStore(Icons.Filled.INSTANCE));
                // Cached in ij4.d. This icon is used only for the "convenience" key, and there is
                // no "store" key in the map.
                // Every getter from here on is called on every run of case 27, even when it
                // returns the same icon as an earlier call.
                ow1 marketplaceIcon = new ow1(StorefrontKt.getStorefront(Icons.Filled.INSTANCE));
                // Each key gets its own ow1 wrapper, even when the underlying Material icon
                // repeats. Mall and the other shop keys each call their getter once per run of
                // case 27.
                ow1 mallIcon = new ow1(LocalMallKt.getLocalMall(Icons.Filled.INSTANCE));
                ow1 clothingIcon = new ow1(CheckroomKt.getCheckroom(Icons.Filled.INSTANCE));
                // The "shoe" key uses the RollerSkating icon. Whoever renames keys or swaps icons
                // must edit both this variable and its pair below, since the two are linked only
                // by the variable name.
                ow1 shoeIcon = new ow1(RollerSkatingKt.getRollerSkating(Icons.Filled.INSTANCE));
                ow1 jewelryIcon = new ow1(DiamondKt.getDiamond(Icons.Filled.INSTANCE));
                ow1 giftIcon = new ow1(CardGiftcardKt.getCardGiftcard(Icons.Filled.INSTANCE));
                ow1 floristIcon = new ow1(LocalFloristKt.getLocalFlorist(Icons.Filled.INSTANCE));
                ow1 furnitureIcon = new ow1(ChairKt.getChair(Icons.Filled.INSTANCE));
                ow1 hardwareIcon = new ow1(HardwareKt.getHardware(Icons.Filled.INSTANCE));
                ow1 electronicsIcon = new ow1(DevicesKt.getDevices(Icons.Filled.INSTANCE));
                ow1 mobilePhoneIcon = new ow1(PhoneAndroidKt.getPhoneAndroid(Icons.Filled.INSTANCE));
                ow1 computerIcon = new ow1(ComputerKt.getComputer(Icons.Filled.INSTANCE));
                // This icon comes from Icons.AutoMirrored.Filled rather than Icons.Filled. Compose
                // flips auto-mirrored icons in right-to-left layouts, so the book icon for "books"
                // faces the other way there, while every other icon here keeps its direction.
                ow1 booksIcon = new ow1(androidx.compose.material.icons.automirrored.filled.MenuBookKt.getMenuBook(Icons.AutoMirrored.Filled.INSTANCE));
                // The "stationery" icon comes from a call to vt0.S() rather than a Material getter
                // wrapped in new ow1. Changing this icon means changing that method, not this
                // line.
                ow1 stationeryIcon = vt0.S();
                ow1 toyIcon = new ow1(ToysKt.getToys(Icons.Filled.INSTANCE));
                ow1 sportShopIcon = new ow1(SportsSoccerKt.getSportsSoccer(Icons.Filled.INSTANCE));
                ow1 cosmeticsIcon = new ow1(FaceKt.getFace(Icons.Filled.INSTANCE));
                ow1 opticianIcon = new ow1(VisibilityKt.getVisibility(Icons.Filled.INSTANCE));
                ow1 petShopIcon = new ow1(PetsKt.getPets(Icons.Filled.INSTANCE));
                ow1 alcoholIcon = new ow1(LiquorKt.getLiquor(Icons.Filled.INSTANCE));
                ow1 tobaccoIcon = new ow1(SmokingRoomsKt.getSmokingRooms(Icons.Filled.INSTANCE));
                ow1 perfumeIcon = new ow1(SpaKt.getSpa(Icons.Filled.INSTANCE));
                // The "fabric" key reuses the Checkroom getter that "clothing" uses, and "tailor"
                // uses it as well. Each key still receives a separate ow1.
                ow1 fabricIcon = new ow1(CheckroomKt.getCheckroom(Icons.Filled.INSTANCE));
                ow1 householdIcon = new ow1(KitchenKt.getKitchen(Icons.Filled.INSTANCE));
                ow1 pharmacyIcon = new ow1(LocalPharmacyKt.getLocalPharmacy(Icons.Filled.INSTANCE));
                ow1 hospitalIcon = new ow1(LocalHospitalKt.getLocalHospital(Icons.Filled.INSTANCE));
                ow1 clinicIcon = new ow1(MedicalServicesKt.getMedicalServices(Icons.Filled.INSTANCE));
                // "clinic" and "doctor" both use MedicalServices, while "dentist" has its own
                // MedicalInformation icon.
                ow1 doctorIcon = new ow1(MedicalServicesKt.getMedicalServices(Icons.Filled.INSTANCE));
                ow1 dentistIcon = new ow1(MedicalInformationKt.getMedicalInformation(Icons.Filled.INSTANCE));
                // "veterinary" shares the Pets getter with "pet-shop" and "zoo".
                ow1 veterinaryIcon = new ow1(PetsKt.getPets(Icons.Filled.INSTANCE));
                ow1 laboratoryIcon = new ow1(ScienceKt.getScience(Icons.Filled.INSTANCE));
                ow1 beautyIcon = new ow1(FaceKt.getFace(Icons.Filled.INSTANCE));
                ow1 hairdresserIcon = new ow1(ContentCutKt.getContentCut(Icons.Filled.INSTANCE));
                ow1 spaIcon = new ow1(SpaKt.getSpa(Icons.Filled.INSTANCE));
                ow1 saunaIcon = new ow1(HotTubKt.getHotTub(Icons.Filled.INSTANCE));
                ow1 nailsIcon = new ow1(BrushKt.getBrush(Icons.Filled.INSTANCE));
                ow1 fuelIcon = new ow1(LocalGasStationKt.getLocalGasStation(Icons.Filled.INSTANCE));
                // "fuel" and "gas-station" are separate keys with the same LocalGasStation icon,
                // so either key draws the same pump symbol.
                ow1 gasStationIcon = new ow1(LocalGasStationKt.getLocalGasStation(Icons.Filled.INSTANCE));
                ow1 chargingStationIcon = new ow1(EvStationKt.getEvStation(Icons.Filled.INSTANCE));
                ow1 carRepairIcon = new ow1(CarRepairKt.getCarRepair(Icons.Filled.INSTANCE));
                ow1 carWashIcon = new ow1(LocalCarWashKt.getLocalCarWash(Icons.Filled.INSTANCE));
                ow1 carDealerIcon = new ow1(DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE));
                ow1 carPartsIcon = new ow1(BuildKt.getBuild(Icons.Filled.INSTANCE));
                // The "tire" icon comes from rk4.t(), one of the few icons here not built by
                // wrapping a getter in new ow1.
                ow1 tireIcon = rk4.t();
                ow1 parkingIcon = new ow1(LocalParkingKt.getLocalParking(Icons.Filled.INSTANCE));
                ow1 bankIcon = new ow1(AccountBalanceKt.getAccountBalance(Icons.Filled.INSTANCE));
                ow1 atmIcon = new ow1(LocalAtmKt.getLocalAtm(Icons.Filled.INSTANCE));
                ow1 currencyExchangeIcon = new ow1(CurrencyExchangeKt.getCurrencyExchange(Icons.Filled.INSTANCE));
                ow1 insuranceIcon = new ow1(SecurityKt.getSecurity(Icons.Filled.INSTANCE));
                ow1 postIcon = new ow1(LocalPostOfficeKt.getLocalPostOffice(Icons.Filled.INSTANCE));
                // The "police" icon comes from vt0.Z(), not from a filled-icon getter.
                ow1 policeIcon = vt0.Z();
                ow1 fireStationIcon = new ow1(LocalFireDepartmentKt.getLocalFireDepartment(Icons.Filled.INSTANCE));
                // AccountBalance is shared by "bank", "town-hall" and "monument".
                ow1 townHallIcon = new ow1(AccountBalanceKt.getAccountBalance(Icons.Filled.INSTANCE));
                ow1 embassyIcon = new ow1(FlagKt.getFlag(Icons.Filled.INSTANCE));
                ow1 courtIcon = new ow1(GavelKt.getGavel(Icons.Filled.INSTANCE));
                ow1 notaryIcon = new ow1(HistoryEduKt.getHistoryEdu(Icons.Filled.INSTANCE));
                ow1 mosqueIcon = new ow1(MosqueKt.getMosque(Icons.Filled.INSTANCE));
                ow1 churchIcon = new ow1(ChurchKt.getChurch(Icons.Filled.INSTANCE));
                ow1 cemeteryIcon = new ow1(NatureKt.getNature(Icons.Filled.INSTANCE));
                ow1 schoolIcon = new ow1(SchoolKt.getSchool(Icons.Filled.INSTANCE));
                ow1 kindergartenIcon = new ow1(ChildCareKt.getChildCare(Icons.Filled.INSTANCE));
                // "school", "university" and "college" all map to the School icon.
                ow1 universityIcon = new ow1(SchoolKt.getSchool(Icons.Filled.INSTANCE));
                ow1 collegeIcon = new ow1(SchoolKt.getSchool(Icons.Filled.INSTANCE));
                ow1 libraryIcon = new ow1(LocalLibraryKt.getLocalLibrary(Icons.Filled.INSTANCE));
                ow1 coursesIcon = new ow1(CastForEducationKt.getCastForEducation(Icons.Filled.INSTANCE));
                ow1 museumIcon = new ow1(MuseumKt.getMuseum(Icons.Filled.INSTANCE));
                ow1 theatreIcon = new ow1(TheaterComedyKt.getTheaterComedy(Icons.Filled.INSTANCE));
                ow1 cinemaIcon = new ow1(LocalMoviesKt.getLocalMovies(Icons.Filled.INSTANCE));
                ow1 artGalleryIcon = new ow1(PaletteKt.getPalette(Icons.Filled.INSTANCE));
                ow1 musicIcon = new ow1(MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE));
                ow1 stadiumIcon = new ow1(StadiumKt.getStadium(Icons.Filled.INSTANCE));
                ow1 fitnessIcon = new ow1(FitnessCenterKt.getFitnessCenter(Icons.Filled.INSTANCE));
                ow1 swimmingIcon = new ow1(PoolKt.getPool(Icons.Filled.INSTANCE));
                ow1 parkIcon = new ow1(ParkKt.getPark(Icons.Filled.INSTANCE));
                ow1 gardenIcon = new ow1(YardKt.getYard(Icons.Filled.INSTANCE));
                // "playground" reuses the Toys getter that "toy" uses. "amusement-park" and
                // "attraction" both use Attractions.
                ow1 playgroundIcon = new ow1(ToysKt.getToys(Icons.Filled.INSTANCE));
                ow1 zooIcon = new ow1(PetsKt.getPets(Icons.Filled.INSTANCE));
                ow1 amusementParkIcon = new ow1(AttractionsKt.getAttractions(Icons.Filled.INSTANCE));
                ow1 attractionIcon = new ow1(AttractionsKt.getAttractions(Icons.Filled.INSTANCE));
                ow1 monumentIcon = new ow1(AccountBalanceKt.getAccountBalance(Icons.Filled.INSTANCE));
                ow1 fountainIcon = new ow1(WaterDropKt.getWaterDrop(Icons.Filled.INSTANCE));
                // The "viewpoint" and "hotel" icons come from vt0.Y() and vt0.W().
                ow1 viewpointIcon = vt0.Y();
                ow1 hotelIcon = vt0.W();
                ow1 hostelIcon = new ow1(BedKt.getBed(Icons.Filled.INSTANCE));
                ow1 campsiteIcon = new ow1(FestivalKt.getFestival(Icons.Filled.INSTANCE));
                ow1 toiletIcon = new ow1(WcKt.getWc(Icons.Filled.INSTANCE));
                ow1 informationIcon = new ow1(InfoKt.getInfo(Icons.Filled.INSTANCE));
                ow1 officeIcon = new ow1(WorkKt.getWork(Icons.Filled.INSTANCE));
                ow1 businessCenterIcon = new ow1(BusinessKt.getBusiness(Icons.Filled.INSTANCE));
                ow1 industryIcon = new ow1(FactoryKt.getFactory(Icons.Filled.INSTANCE));
                ow1 warehouseIcon = new ow1(WarehouseKt.getWarehouse(Icons.Filled.INSTANCE));
                // The "laundry" icon comes from tr0.N(), while "dry-cleaning" wraps a Material
                // getter directly.
                ow1 laundryIcon = tr0.N();
                ow1 dryCleaningIcon = new ow1(DryCleaningKt.getDryCleaning(Icons.Filled.INSTANCE));
                ow1 tailorIcon = new ow1(CheckroomKt.getCheckroom(Icons.Filled.INSTANCE));
                // "shoe-repair" shares the Build getter with "car-parts". "lawyer" shares Gavel
                // with "court".
                ow1 shoeRepairIcon = new ow1(BuildKt.getBuild(Icons.Filled.INSTANCE));
                ow1 keyCuttingIcon = new ow1(KeyKt.getKey(Icons.Filled.INSTANCE));
                // The "photo" icon comes from vt0.a0().
                ow1 photoIcon = vt0.a0();
                ow1 printingIcon = new ow1(PrintKt.getPrint(Icons.Filled.INSTANCE));
                ow1 travelAgencyIcon = new ow1(LuggageKt.getLuggage(Icons.Filled.INSTANCE));
                ow1 realEstateIcon = new ow1(RealEstateAgentKt.getRealEstateAgent(Icons.Filled.INSTANCE));
                ow1 lawyerIcon = new ow1(GavelKt.getGavel(Icons.Filled.INSTANCE));
                ow1 itCompanyIcon = new ow1(CodeKt.getCode(Icons.Filled.INSTANCE));
                ow1 advertisingIcon = new ow1(CampaignKt.getCampaign(Icons.Filled.INSTANCE));
                ow1 repairPhoneIcon = new ow1(PhonelinkSetupKt.getPhonelinkSetup(Icons.Filled.INSTANCE));
                ow1 repairApplianceIcon = new ow1(HandymanKt.getHandyman(Icons.Filled.INSTANCE));
                // "funeral" reuses the LocalFlorist getter that "florist" uses.
                ow1 funeralIcon = new ow1(LocalFloristKt.getLocalFlorist(Icons.Filled.INSTANCE));
                ow1 weddingIcon = new ow1(FavoriteKt.getFavorite(Icons.Filled.INSTANCE));
                ow1 eventHallIcon = new ow1(CelebrationKt.getCelebration(Icons.Filled.INSTANCE));
                ow1 busStationIcon = new ow1(DirectionsBusKt.getDirectionsBus(Icons.Filled.INSTANCE));
                ow1 railwayStationIcon = new ow1(TrainKt.getTrain(Icons.Filled.INSTANCE));
                ow1 airportIcon = new ow1(LocalAirportKt.getLocalAirport(Icons.Filled.INSTANCE));
                ow1 taxiIcon = new ow1(LocalTaxiKt.getLocalTaxi(Icons.Filled.INSTANCE));
                // "bus-stop" and "bus-station" both use DirectionsBus. "building" shares Business
                // with "business-center".
                ow1 busStopIcon = new ow1(DirectionsBusKt.getDirectionsBus(Icons.Filled.INSTANCE));
                ow1 buildingIcon = new ow1(BusinessKt.getBusiness(Icons.Filled.INSTANCE));
                // "street", "place" and "poi" all use the Place icon, so a lookup cannot tell
                // these three categories apart by icon alone.
                ow1 streetIcon = new ow1(PlaceKt.getPlace(Icons.Filled.INSTANCE));
                ow1 placeIcon = new ow1(PlaceKt.getPlace(Icons.Filled.INSTANCE));
                ow1 poiIcon = new ow1(PlaceKt.getPlace(Icons.Filled.INSTANCE));
                // From here, each pair joins a key to the icon variable built above. This first
                // one joins "convenience" to the Store icon, not the Storefront one, which goes to
                // "marketplace".
                pd3 pair42 = new pd3("convenience", storeIcon);
                pd3 pair43 = new pd3("marketplace", marketplaceIcon);
                pd3 pair44 = new pd3("mall", mallIcon);
                pd3 pair45 = new pd3("clothing", clothingIcon);
                pd3 pair46 = new pd3("shoe", shoeIcon);
                pd3 pair47 = new pd3("jewelry", jewelryIcon);
                pd3 pair48 = new pd3("gift", giftIcon);
                pd3 pair49 = new pd3("florist", floristIcon);
                pd3 pair50 = new pd3("furniture", furnitureIcon);
                pd3 pair51 = new pd3("hardware", hardwareIcon);
                pd3 pair52 = new pd3("electronics", electronicsIcon);
                pd3 pair53 = new pd3("mobile-phone", mobilePhoneIcon);
                pd3 pair54 = new pd3("computer", computerIcon);
                pd3 pair55 = new pd3("books", booksIcon);
                pd3 pair56 = new pd3("stationery", stationeryIcon);
                pd3 pair57 = new pd3("toy", toyIcon);
                pd3 pair58 = new pd3("sport-shop", sportShopIcon);
                pd3 pair59 = new pd3("cosmetics", cosmeticsIcon);
                pd3 pair60 = new pd3("optician", opticianIcon);
                pd3 pair61 = new pd3("pet-shop", petShopIcon);
                pd3 pair62 = new pd3("alcohol", alcoholIcon);
                pd3 pair63 = new pd3("tobacco", tobaccoIcon);
                pd3 pair64 = new pd3("perfume", perfumeIcon);
                pd3 pair65 = new pd3("fabric", fabricIcon);
                pd3 pair66 = new pd3("household", householdIcon);
                pd3 pair67 = new pd3("pharmacy", pharmacyIcon);
                pd3 pair68 = new pd3("hospital", hospitalIcon);
                pd3 pair69 = new pd3("clinic", clinicIcon);
                pd3 pair70 = new pd3("doctor", doctorIcon);
                pd3 pair71 = new pd3("dentist", dentistIcon);
                pd3 pair72 = new pd3("veterinary", veterinaryIcon);
                pd3 pair73 = new pd3("laboratory", laboratoryIcon);
                // From "beauty" onward, pairs come from si4.r(key, icon) instead of new pd3(key,
                // icon), with the same argument order. Code that inspects the pairs should not
                // assume the two ways build identical objects unless si4.r is checked.
                pd3 pair74 = si4.r("beauty", beautyIcon);
                pd3 pair75 = si4.r("hairdresser", hairdresserIcon);
                pd3 pair76 = si4.r("spa", spaIcon);
                pd3 pair77 = si4.r("sauna", saunaIcon);
                pd3 pair78 = si4.r("nails", nailsIcon);
                pd3 pair79 = si4.r("fuel", fuelIcon);
                pd3 pair80 = si4.r("gas-station", gasStationIcon);
                pd3 pair81 = si4.r("charging-station", chargingStationIcon);
                pd3 pair82 = si4.r("car-repair", carRepairIcon);
                pd3 pair83 = si4.r("car-wash", carWashIcon);
                pd3 pair84 = si4.r("car-dealer", carDealerIcon);
                pd3 pair85 = si4.r("car-parts", carPartsIcon);
                pd3 pair86 = si4.r("tire", tireIcon);
                pd3 pair87 = si4.r("parking", parkingIcon);
                pd3 pair88 = si4.r("bank", bankIcon);
                pd3 pair89 = si4.r("atm", atmIcon);
                pd3 pair90 = si4.r("currency-exchange", currencyExchangeIcon);
                pd3 pair91 = si4.r("insurance", insuranceIcon);
                pd3 pair92 = si4.r("post", postIcon);
                pd3 pair93 = si4.r("police", policeIcon);
                pd3 pair94 = si4.r("fire-station", fireStationIcon);
                pd3 pair95 = si4.r("town-hall", townHallIcon);
                pd3 pair96 = si4.r("embassy", embassyIcon);
                pd3 pair97 = si4.r("court", courtIcon);
                pd3 pair98 = si4.r("notary", notaryIcon);
                pd3 pair99 = si4.r("mosque", mosqueIcon);
                pd3 pair100 = si4.r("church", churchIcon);
                pd3 pair101 = si4.r("cemetery", cemeteryIcon);
                pd3 pair102 = si4.r("school", schoolIcon);
                pd3 pair103 = si4.r("kindergarten", kindergartenIcon);
                pd3 pair104 = si4.r("university", universityIcon);
                pd3 pair105 = si4.r("college", collegeIcon);
                pd3 pair106 = si4.r("library", libraryIcon);
                pd3 pair107 = si4.r("courses", coursesIcon);
                pd3 pair108 = si4.r("museum", museumIcon);
                pd3 pair109 = si4.r("theatre", theatreIcon);
                pd3 pair110 = si4.r("cinema", cinemaIcon);
                pd3 pair111 = si4.r("art-gallery", artGalleryIcon);
                pd3 pair112 = si4.r("music", musicIcon);
                pd3 pair113 = si4.r("stadium", stadiumIcon);
                pd3 pair114 = si4.r("fitness", fitnessIcon);
                pd3 pair115 = si4.r("swimming", swimmingIcon);
                pd3 pair116 = si4.r("park", parkIcon);
                pd3 pair117 = si4.r("garden", gardenIcon);
                pd3 pair118 = si4.r("playground", playgroundIcon);
                pd3 pair119 = si4.r("zoo", zooIcon);
                pd3 pair120 = si4.r("amusement-park", amusementParkIcon);
                pd3 pair121 = si4.r("attraction", attractionIcon);
                pd3 pair122 = si4.r("monument", monumentIcon);
                pd3 pair123 = si4.r("fountain", fountainIcon);
                pd3 pair124 = si4.r("viewpoint", viewpointIcon);
                pd3 pair125 = si4.r("hotel", hotelIcon);
                pd3 pair126 = si4.r("hostel", hostelIcon);
                pd3 pair127 = si4.r("campsite", campsiteIcon);
                pd3 pair128 = si4.r("toilet", toiletIcon);
                pd3 pair129 = si4.r("information", informationIcon);
                pd3 pair130 = si4.r("office", officeIcon);
                pd3 pair131 = si4.r("business-center", businessCenterIcon);
                pd3 pair132 = si4.r("industry", industryIcon);
                pd3 pair133 = si4.r("warehouse", warehouseIcon);
                pd3 pair134 = si4.r("laundry", laundryIcon);
                pd3 pair135 = si4.r("dry-cleaning", dryCleaningIcon);
                pd3 pair136 = si4.r("tailor", tailorIcon);
                pd3 pair137 = si4.r("shoe-repair", shoeRepairIcon);
                pd3 pair138 = si4.r("key-cutting", keyCuttingIcon);
                pd3 pair139 = si4.r("photo", photoIcon);
                pd3 pair140 = si4.r("printing", printingIcon);
                pd3 pair141 = si4.r("travel-agency", travelAgencyIcon);
                pd3 pair142 = si4.r("real-estate", realEstateIcon);
                pd3 pair143 = si4.r("lawyer", lawyerIcon);
                pd3 pair144 = si4.r("it-company", itCompanyIcon);
                pd3 pair145 = si4.r("advertising", advertisingIcon);
                pd3 pair146 = si4.r("repair-phone", repairPhoneIcon);
                pd3 pair147 = si4.r("repair-appliance", repairApplianceIcon);
                pd3 pair148 = si4.r("funeral", funeralIcon);
                pd3 pair149 = si4.r("wedding", weddingIcon);
                pd3 pair150 = si4.r("event-hall", eventHallIcon);
                pd3 pair151 = si4.r("bus-station", busStationIcon);
                pd3 pair152 = si4.r("railway-station", railwayStationIcon);
                pd3 pair153 = si4.r("airport", airportIcon);
                pd3 pair154 = si4.r("taxi", taxiIcon);
                pd3 pair155 = si4.r("bus-stop", busStopIcon);
                pd3 pair156 = si4.r("building", buildingIcon);
                pd3 pair157 = si4.r("street", streetIcon);
                pd3 pair158 = si4.r("place", placeIcon);
                pd3 pair159 = si4.r("poi", poiIcon);
                // One array of 128 pairs goes to zn2.a0, in declaration order: 10 food pairs, 32
                // built with new pd3, then 86 built with si4.r. No key repeats. A new category
                // needs its icon, its pair and its entry in this array. A pair left out of the
                // array is built but never returned, and a key added twice leaves the result to
                // however zn2.a0 handles duplicates.
                return zn2.a0(new pd3[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair42, pair43, pair44, pair45, pair46, pair47, pair48, pair49, pair50, pair51, pair52, pair53, pair54, pair55, pair56, pair57, pair58, pair59, pair60, pair61, pair62, pair63, pair64, pair65, pair66, pair67, pair68, pair69, pair70, pair71, pair72, pair73, pair74, pair75, pair76, pair77, pair78, pair79, pair80, pair81, pair82, pair83, pair84, pair85, pair86, pair87, pair88, pair89, pair90, pair91, pair92, pair93, pair94, pair95, pair96, pair97, pair98, pair99, pair100, pair101, pair102, pair103, pair104, pair105, pair106, pair107, pair108, pair109, pair110, pair111, pair112, pair113, pair114, pair115, pair116, pair117, pair118, pair119, pair120, pair121, pair122, pair123, pair124, pair125, pair126, pair127, pair128, pair129, pair130, pair131, pair132, pair133, pair134, pair135, pair136, pair137, pair138, pair139, pair140, pair141, pair142, pair143, pair144, pair145, pair146, pair147, pair148, pair149, pair150, pair151, pair152, pair153, pair154, pair155, pair156, pair157, pair158, pair159});
            case 28:
                RubricsResponse.Companion companion14 = RubricsResponse.Companion;
                // Unlike the other serializer cases, the element serializer is taken from
                // Rubric.Companion.serializer() rather than a static $serializer.INSTANCE, so
                // Rubric's companion is used as well as the RubricsResponse one read just above.
                return new qj(Rubric.Companion.serializer());
            default:
                // Any byte not matched above, for example 29, 127 or -1, lands here and returns
                // li4.m built from n70.a0(nx3.a). A mistyped selector therefore produces no error,
                // only this default value.
                return li4.m(n70.a0(nx3.a));
        }
    }
}
