-- The names database that SplashLoadingScreen installs and DataBaseHelper reads.
-- Rebuild res/raw/encrypta ... encryptf from it with the command in README.md.
BEGIN TRANSACTION;
CREATE TABLE Meaning (id INTEGER PRIMARY KEY, meaning TEXT);
INSERT INTO Meaning VALUES
 (1, 'Incomparable'),
 (2, 'The sun'),
 (3, 'The pole star'),
 (4, 'Early winter season'),
 (5, 'Moonlight'),
 (6, 'Musk'),
 (7, 'Apple of the eye'),
 (8, 'Beautiful light'),
 (9, 'Eternal flame'),
 (10, 'Destroyer of enemies'),
 (11, 'The ocean'),
 (12, 'Fragrance'),
 (13, 'Inner light'),
 (14, 'Unique'),
 (15, 'Honey'),
 (16, 'Beautiful'),
 (17, 'Bliss'),
 (18, 'Enlightenment'),
 (19, 'Conqueror of miseries'),
 (20, 'One who has accomplished his goal'),
 (21, 'Follower of Gautama'),
 (22, 'Illusion'),
 (23, 'Star'),
 (24, 'Bearer of glory'),
 (25, 'Heartfelt'),
 (26, 'Curious to know'),
 (27, 'Singing the praises of God'),
 (28, 'Rain'),
 (29, 'Friendly'),
 (30, 'Tender'),
 (31, 'Friend'),
 (32, 'The first lord'),
 (33, 'Bright, shining'),
 (34, 'Lord Krishna, god of love'),
 (35, 'The preserver'),
 (36, 'Goddess of wealth'),
 (37, 'Daughter of the mountain'),
 (38, 'Beloved of Krishna'),
 (39, 'Furrow; wife of Lord Rama'),
 (40, 'Peaceful'),
 (41, 'Gift of God'),
 (42, 'Great'),
 (43, 'Dawn'),
 (44, 'Inexhaustible'),
 (45, 'Lamp'),
 (46, 'Poetry'),
 (47, 'Sweet chirping of a bird'),
 (48, 'Immortal'),
 (49, 'Immortal lord, Lord Shiva'),
 (50, 'Infinite'),
 (51, 'Complete'),
 (52, 'Offering with both hands'),
 (53, 'Mother of Hanuman'),
 (54, 'Blessing'),
 (55, 'Worship'),
 (56, 'Lord of bulls'),
 (57, 'Sandalwood'),
 (58, 'Lord of snow, Lord Shiva'),
 (59, 'Pure'),
 (60, 'First month of the Hindu calendar'),
 (61, 'A sacred river'),
 (62, 'White, pure'),
 (63, 'Flower'),
 (64, 'Abode of Lord Shiva'),
 (65, 'The sound of Om'),
 (66, 'Sage'),
 (67, 'Father of Lord Krishna'),
 (68, 'Beautiful woman'),
 (69, 'One with fish-shaped eyes'),
 (70, 'Beautiful form'),
 (71, 'Peace'),
 (72, 'Fire'),
 (73, 'God'),
 (74, 'Part of God'),
 (75, 'Lord of the gods'),
 (76, 'Mother of the gods'),
 (77, 'Goddess of learning'),
 (78, 'That which is heard, the Vedas'),
 (79, 'Altar'),
 (80, 'Invincible'),
 (81, 'Pure existence'),
 (82, 'Devoted to Lord Shiva'),
 (83, 'Lord Ganesha'),
 (84, 'Sweetness'),
 (85, 'Lotus stem'),
 (86, 'A white flower'),
 (87, 'Radiant'),
 (88, 'Unequalled'),
 (89, 'Wise'),
 (90, 'Little one'),
 (91, 'Humble'),
 (92, 'Writing'),
 (93, 'Devotee of Lord Krishna'),
 (94, 'Moon'),
 (95, 'A star'),
 (96, 'Love of the guru'),
 (97, 'Victory of God'),
 (98, 'Love of God'),
 (99, 'Doer of praiseworthy deeds'),
 (100, 'Nectar'),
 (101, 'Absorbed in singing the praises of God'),
 (102, 'Ray of light'),
 (103, 'Remembrance of God'),
 (104, 'King of the gods'),
 (105, 'Great Indra'),
 (106, 'Brave king'),
 (107, 'Valour'),
 (108, 'A Vedic hymn'),
 (109, 'Lotus'),
 (110, 'Made of silver'),
 (111, 'Lord Murugan'),
 (112, 'Lord Subrahmanya'),
 (113, 'Wealth'),
 (114, 'Fish, beautiful eyes'),
 (115, 'Daughter of Tamil'),
 (116, 'Beloved of Lakshmi'),
 (117, 'Lord Rama'),
 (118, 'Abode of Lakshmi'),
 (119, 'Lord Venkateswara'),
 (120, 'Feeling'),
 (121, 'Graceful'),
 (122, 'Born under the star Shravana');
CREATE TABLE assameseboy (name TEXT, meaning INTEGER);
INSERT INTO assameseboy VALUES
 ('Anupam', 1),
 ('Bhaskar', 2),
 ('Dhruba', 3),
 ('Hemanta', 4);
CREATE TABLE assamesegirl (name TEXT, meaning INTEGER);
INSERT INTO assamesegirl VALUES
 ('Jonali', 5),
 ('Kasturi', 6),
 ('Nayanmoni', 7),
 ('Rupjyoti', 8);
CREATE TABLE bengaliboy (name TEXT, meaning INTEGER);
INSERT INTO bengaliboy VALUES
 ('Anirban', 9),
 ('Arindam', 10),
 ('Arnab', 11),
 ('Sourav', 12);
CREATE TABLE bengaligirl (name TEXT, meaning INTEGER);
INSERT INTO bengaligirl VALUES
 ('Ahana', 13),
 ('Ananya', 14),
 ('Mou', 15),
 ('Rupali', 16);
CREATE TABLE buddhistboy (name TEXT, meaning INTEGER);
INSERT INTO buddhistboy VALUES
 ('Ananda', 17),
 ('Bodhi', 18),
 ('Rahul', 19),
 ('Siddhartha', 20);
CREATE TABLE buddhistgirl (name TEXT, meaning INTEGER);
INSERT INTO buddhistgirl VALUES
 ('Gautami', 21),
 ('Maya', 22),
 ('Tara', 23),
 ('Yashodhara', 24);
CREATE TABLE gujaratiboy (name TEXT, meaning INTEGER);
INSERT INTO gujaratiboy VALUES
 ('Hardik', 25),
 ('Jignesh', 26),
 ('Kirtan', 27),
 ('Mehul', 28);
CREATE TABLE gujaratigirl (name TEXT, meaning INTEGER);
INSERT INTO gujaratigirl VALUES
 ('Hetal', 29),
 ('Komal', 30),
 ('Mital', 31),
 ('Nirali', 14);
CREATE TABLE hinduboy (name TEXT, meaning INTEGER);
INSERT INTO hinduboy VALUES
 ('Adinath', 32),
 ('Aditya', 2),
 ('Arjun', 33),
 ('Krishna', 34),
 ('Vishnu', 35);
CREATE TABLE hindugirl (name TEXT, meaning INTEGER);
INSERT INTO hindugirl VALUES
 ('Lakshmi', 36),
 ('Parvati', 37),
 ('Radha', 38),
 ('Sita', 39);
CREATE TABLE hindiboy (name TEXT, meaning INTEGER);
INSERT INTO hindiboy VALUES
 ('Aarav', 40),
 ('Ayaan', 41),
 ('Kabir', 42),
 ('Vihaan', 43);
CREATE TABLE hindigirl (name TEXT, meaning INTEGER);
INSERT INTO hindigirl VALUES
 ('Aanya', 44),
 ('Diya', 45),
 ('Kavya', 46),
 ('Pihu', 47);
CREATE TABLE indianboy (name TEXT, meaning INTEGER);
INSERT INTO indianboy VALUES
 ('Amar', 48),
 ('Amarnath', 49),
 ('Amit', 50),
 ('Nikhil', 51);
CREATE TABLE indiangirl (name TEXT, meaning INTEGER);
INSERT INTO indiangirl VALUES
 ('Anjali', 52),
 ('Anjana', 53),
 ('Anju', 54),
 ('Pooja', 55);
CREATE TABLE kannadaboy (name TEXT, meaning INTEGER);
INSERT INTO kannadaboy VALUES
 ('Basavaraj', 56),
 ('Chandan', 57),
 ('Manjunath', 58),
 ('Puneeth', 59);
CREATE TABLE kannadagirl (name TEXT, meaning INTEGER);
INSERT INTO kannadagirl VALUES
 ('Chaitra', 60),
 ('Kaveri', 61),
 ('Shwetha', 62),
 ('Suma', 63);
CREATE TABLE kashmiriboy (name TEXT, meaning INTEGER);
INSERT INTO kashmiriboy VALUES
 ('Kailash', 64),
 ('Omkar', 65),
 ('Rishi', 66),
 ('Vasudev', 67);
CREATE TABLE kashmirigirl (name TEXT, meaning INTEGER);
INSERT INTO kashmirigirl VALUES
 ('Kamini', 68),
 ('Meenakshi', 69),
 ('Roopa', 70),
 ('Shanti', 71);
CREATE TABLE sanskritboy (name TEXT, meaning INTEGER);
INSERT INTO sanskritboy VALUES
 ('Agni', 72),
 ('Dev', 73),
 ('Devansh', 74),
 ('Devesh', 75);
CREATE TABLE sanskritgirl (name TEXT, meaning INTEGER);
INSERT INTO sanskritgirl VALUES
 ('Aditi', 76),
 ('Saraswati', 77),
 ('Shruti', 78),
 ('Vedika', 79);
CREATE TABLE marathiboy (name TEXT, meaning INTEGER);
INSERT INTO marathiboy VALUES
 ('Ajinkya', 80),
 ('Sachin', 81),
 ('Shivaji', 82),
 ('Vinayak', 83);
CREATE TABLE marathigirl (name TEXT, meaning INTEGER);
INSERT INTO marathigirl VALUES
 ('Madhuri', 84),
 ('Mrunal', 85),
 ('Sayali', 86),
 ('Tejaswini', 87);
CREATE TABLE malayalamboy (name TEXT, meaning INTEGER);
INSERT INTO malayalamboy VALUES
 ('Anoop', 88),
 ('Manu', 89),
 ('Unni', 90),
 ('Vineeth', 91);
CREATE TABLE malayalamgirl (name TEXT, meaning INTEGER);
INSERT INTO malayalamgirl VALUES
 ('Lekha', 92),
 ('Meera', 93),
 ('Nila', 94),
 ('Revathi', 95);
CREATE TABLE punjabiboy (name TEXT, meaning INTEGER);
INSERT INTO punjabiboy VALUES
 ('Gurpreet', 96),
 ('Harjeet', 97),
 ('Harpreet', 98),
 ('Jaskaran', 99);
CREATE TABLE punjabigirl (name TEXT, meaning INTEGER);
INSERT INTO punjabigirl VALUES
 ('Amrit', 100),
 ('Jasleen', 101),
 ('Kiran', 102),
 ('Simran', 103);
CREATE TABLE rajasthaniboy (name TEXT, meaning INTEGER);
INSERT INTO rajasthaniboy VALUES
 ('Devendra', 104),
 ('Mahendra', 105),
 ('Rajveer', 106),
 ('Vikram', 107);
CREATE TABLE rajasthanigirl (name TEXT, meaning INTEGER);
INSERT INTO rajasthanigirl VALUES
 ('Gayatri', 108),
 ('Meera', 93),
 ('Padmini', 109),
 ('Rupal', 110);
CREATE TABLE tamilboy (name TEXT, meaning INTEGER);
INSERT INTO tamilboy VALUES
 ('Karthik', 111),
 ('Kathir', 102),
 ('Murugan', 112),
 ('Selvam', 113),
 ('Senthil', 111);
CREATE TABLE tamilgirl (name TEXT, meaning INTEGER);
INSERT INTO tamilgirl VALUES
 ('Kanmani', 7),
 ('Kayal', 114),
 ('Malar', 63),
 ('Tamilselvi', 115);
CREATE TABLE teluguboy (name TEXT, meaning INTEGER);
INSERT INTO teluguboy VALUES
 ('Srikanth', 116),
 ('Sriram', 117),
 ('Srinivas', 118),
 ('Venkat', 119);
CREATE TABLE telugugirl (name TEXT, meaning INTEGER);
INSERT INTO telugugirl VALUES
 ('Bhavana', 120),
 ('Lalitha', 121),
 ('Sirisha', 63),
 ('Sravani', 122);
CREATE TABLE popularnames (name TEXT, meaning TEXT, gender TEXT, origin TEXT);
INSERT INTO popularnames VALUES
 ('Aarav', 'Peaceful', 'Boy', 'Hindi'),
 ('Arjun', 'Bright, shining', 'Boy', 'Hindu'),
 ('Reyansh', 'Ray of light', 'Boy', 'Hindu'),
 ('Vihaan', 'Dawn', 'Boy', 'Hindi'),
 ('Aadhya', 'First power', 'Girl', 'Hindu'),
 ('Ananya', 'Unique', 'Girl', 'Bengali'),
 ('Diya', 'Lamp', 'Girl', 'Hindi'),
 ('Saanvi', 'Goddess Lakshmi', 'Girl', 'Hindu');
CREATE TABLE godnames (name TEXT, meaning TEXT, gender TEXT, origin TEXT);
INSERT INTO godnames VALUES
 ('Ganesh', 'Lord of the ganas', 'Boy', 'Hindu'),
 ('Madhav', 'Lord Krishna', 'Boy', 'Sanskrit'),
 ('Mahesh', 'Great lord, Lord Shiva', 'Boy', 'Sanskrit'),
 ('Raghav', 'Lord Rama', 'Boy', 'Hindu'),
 ('Durga', 'Invincible goddess', 'Girl', 'Hindu'),
 ('Lakshmi', 'Goddess of wealth', 'Girl', 'Hindu'),
 ('Parvati', 'Daughter of the mountain', 'Girl', 'Hindu'),
 ('Saraswati', 'Goddess of learning', 'Girl', 'Sanskrit');
CREATE TABLE palindromenames (name TEXT, meaning TEXT, gender TEXT, origin TEXT);
INSERT INTO palindromenames VALUES
 ('Jalaj', 'Lotus', 'Boy', 'Sanskrit'),
 ('Naman', 'Salutation', 'Boy', 'Hindu'),
 ('Nitin', 'Lord of the right path', 'Boy', 'Hindu'),
 ('Sahas', 'Courage', 'Boy', 'Sanskrit'),
 ('Kanak', 'Gold', 'Girl', 'Hindu'),
 ('Nayan', 'Eyes', 'Girl', 'Sanskrit'),
 ('Saras', 'Lake', 'Girl', 'Sanskrit');
CREATE TABLE yearnames (name TEXT, meaning TEXT, gender TEXT, origin TEXT, year INTEGER);
INSERT INTO yearnames VALUES
 ('Rahul', 'Conqueror of miseries', 'Boy', 'Hindu', 2000),
 ('Rohan', 'Ascending', 'Boy', 'Hindu', 2000),
 ('Pooja', 'Worship', 'Girl', 'Hindu', 2000),
 ('Priya', 'Beloved', 'Girl', 'Hindu', 2000),
 ('Aman', 'Peace', 'Boy', 'Hindu', 2001),
 ('Rohit', 'The rising sun', 'Boy', 'Hindu', 2001),
 ('Neha', 'Love', 'Girl', 'Hindu', 2001),
 ('Sneha', 'Affection', 'Girl', 'Hindu', 2001),
 ('Aditya', 'The sun', 'Boy', 'Hindu', 2002),
 ('Karan', 'A warrior of the Mahabharata', 'Boy', 'Hindu', 2002),
 ('Anjali', 'Offering with both hands', 'Girl', 'Hindu', 2002),
 ('Divya', 'Divine', 'Girl', 'Hindu', 2002),
 ('Arjun', 'Bright, shining', 'Boy', 'Hindu', 2003),
 ('Yash', 'Fame', 'Boy', 'Hindu', 2003),
 ('Riya', 'Singer', 'Girl', 'Hindu', 2003),
 ('Shreya', 'Auspicious', 'Girl', 'Hindu', 2003),
 ('Aryan', 'Noble', 'Boy', 'Hindu', 2004),
 ('Harsh', 'Happiness', 'Boy', 'Hindu', 2004),
 ('Ananya', 'Unique', 'Girl', 'Hindu', 2004),
 ('Khushi', 'Happiness', 'Girl', 'Hindu', 2004),
 ('Ishaan', 'The sun', 'Boy', 'Hindu', 2005),
 ('Kunal', 'Lotus', 'Boy', 'Hindu', 2005),
 ('Ishita', 'Mastery', 'Girl', 'Hindu', 2005),
 ('Tanvi', 'Delicate', 'Girl', 'Hindu', 2005),
 ('Aarav', 'Peaceful', 'Boy', 'Hindu', 2006),
 ('Dhruv', 'The pole star', 'Boy', 'Hindu', 2006),
 ('Aditi', 'Mother of the gods', 'Girl', 'Hindu', 2006),
 ('Nandini', 'Daughter', 'Girl', 'Hindu', 2006),
 ('Ayush', 'Long life', 'Boy', 'Hindu', 2007),
 ('Krish', 'Lord Krishna', 'Boy', 'Hindu', 2007),
 ('Diya', 'Lamp', 'Girl', 'Hindu', 2007),
 ('Sana', 'Prayer', 'Girl', 'Hindu', 2007),
 ('Reyansh', 'Ray of light', 'Boy', 'Hindu', 2008),
 ('Vivaan', 'Full of life', 'Boy', 'Hindu', 2008),
 ('Aadhya', 'First power', 'Girl', 'Hindu', 2008),
 ('Saanvi', 'Goddess Lakshmi', 'Girl', 'Hindu', 2008),
 ('Advait', 'Unique', 'Boy', 'Hindu', 2009),
 ('Vihaan', 'Dawn', 'Boy', 'Hindu', 2009),
 ('Kiara', 'Bright', 'Girl', 'Hindu', 2009),
 ('Myra', 'Beloved', 'Girl', 'Hindu', 2009),
 ('Atharv', 'Lord Ganesha', 'Boy', 'Hindu', 2010),
 ('Shaurya', 'Bravery', 'Boy', 'Hindu', 2010),
 ('Anika', 'Goddess Durga', 'Girl', 'Hindu', 2010),
 ('Pari', 'Fairy', 'Girl', 'Hindu', 2010);
CREATE TABLE twinnames (name TEXT, gender TEXT);
INSERT INTO twinnames VALUES
 ('Lav & Kush', 'Boy'),
 ('Nakul & Sahadev', 'Boy'),
 ('Ram & Laxman', 'Boy'),
 ('Krishna & Balram', 'Boy'),
 ('Ganga & Jamuna', 'Girl'),
 ('Lakshmi & Saraswati', 'Girl'),
 ('Radha & Rukmini', 'Girl');
CREATE TABLE unisex (name TEXT, origin TEXT);
INSERT INTO unisex VALUES
 ('Amrit', 'Punjabi'),
 ('Jyoti', 'Hindi'),
 ('Kiran', 'Hindu'),
 ('Nayan', 'Sanskrit');
CREATE TABLE uniquenames (name TEXT, similarName TEXT, meaning TEXT, gender TEXT, startingCharacterName TEXT, origin TEXT);
INSERT INTO uniquenames VALUES
 ('Aarav', 'Aarush', 'Peaceful', 'Boy', 'Aar', 'Hindi'),
 ('Ishaan', 'Ishan', 'The sun', 'Boy', 'Ish', 'Hindu'),
 ('Ananya', 'Anaya', 'Unique', 'Girl', 'Ana', 'Bengali'),
 ('Kavya', 'Kavita', 'Poetry', 'Girl', 'Kav', 'Hindi');
COMMIT;
